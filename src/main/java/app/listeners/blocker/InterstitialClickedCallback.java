/*
 * Appnext click callback for the call-blocker interstitial; it keeps no activity reference and its
 * method is empty.
 */
package app.listeners.blocker;

import com.appnext.core.callbacks.OnAdClicked;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Appnext interstitial clicked; nothing to do.
 */
public class InterstitialClickedCallback implements OnAdClicked {

    public InterstitialClickedCallback(MainActivity activity) {
    }

    @Override
    public void adClicked() {
    }
}
