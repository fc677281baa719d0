package app.prirolia;

import com.rensario.trueidcalller.gpstracker.BestRoutesFind;

public class RoutesAdLoadedListener extends d.c.b.b.a.i.a_2 {
    /**
     * The constructor ignores its argument.
     */
    public RoutesAdLoadedListener(BestRoutesFind routes) {
    }

    @Override
    public void a() {
    }
}
