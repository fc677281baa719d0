/*
 * Appnext error callback for the call-blocker interstitial; the error text is dropped and the
 * activity is not kept.
 */
package app.listeners.blocker;

import com.appnext.core.callbacks.OnAdError;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Appnext interstitial failed; nothing to do.
 */
public class InterstitialErrorCallback implements OnAdError {

    public InterstitialErrorCallback(MainActivity activity) {
    }

    @Override
    public void adError(String error) {
    }
}
