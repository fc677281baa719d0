package app.listeners;

import com.rensario.trueidcalller.NumberLocatorFragment;

import d.c.b.b.a.a_2;

public class NumberLocatorAdLoadListener extends a_2 {
    /**
     * Load errors are ignored. The fragment argument is not kept.
     */
    public void a(int c) {

    }

    public NumberLocatorAdLoadListener(final NumberLocatorFragment fragment) {
        return;
    }
}
