package app.listeners;

import com.rensario.trueidcalller.NumberLocatorFragment;

/**
 * No action on the event. The fragment argument is not kept.
 */
public class NumberLocatorInterstitialListener extends d.c.b.b.a.i.a_2 {

    @Override
    public void a() {
    }

    public NumberLocatorInterstitialListener(final NumberLocatorFragment fragment) {
        return;
    }
}
