package app.prirolia;

import com.rensario.trueidcalller.gpstracker.Interval;

public class IntervalAdLoadedListener extends d.c.b.b.a.i.a_2 {
    /**
     * The interval argument is not stored.
     */
    public IntervalAdLoadedListener(Interval interval) {
    }

    @Override
    public void a() {
    }
}
