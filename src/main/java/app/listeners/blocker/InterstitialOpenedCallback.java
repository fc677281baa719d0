/*
 * Appnext open callback for the call-blocker interstitial; the constructor discards the activity
 * and adOpened has an empty body.
 */
package app.listeners.blocker;

import com.appnext.core.callbacks.OnAdOpened;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Appnext interstitial opened; nothing to do.
 */
public class InterstitialOpenedCallback implements OnAdOpened {

    public InterstitialOpenedCallback(MainActivity activity) {
    }

    @Override
    public void adOpened() {
    }
}
