/*
 * Appnext load callback for the call-blocker interstitial; the placement id is ignored, and
 * readiness is checked at click time through isAdLoaded instead.
 */
package app.listeners.blocker;

import com.appnext.core.callbacks.OnAdLoaded;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Appnext interstitial loaded; nothing to do.
 */
public class InterstitialLoadedCallback implements OnAdLoaded {

    public InterstitialLoadedCallback(MainActivity activity) {
    }

    @Override
    public void adLoaded(String placementId) {
    }
}
