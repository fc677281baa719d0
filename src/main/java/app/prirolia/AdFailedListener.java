package app.prirolia;

import com.rensario.trueidcalller.gpstracker.Interval;

public class AdFailedListener extends d.c.b.b.a.a_2 {
    public AdFailedListener(Interval activity) {

        }

    /**
     * The error code is ignored. Nothing is retried here.
     */
    @Override
    public void a(int error) {

    }
}
