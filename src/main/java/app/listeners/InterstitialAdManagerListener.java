/*
 * Ad events for InterstitialAdManager's interstitial. On close it passes control to the listener
 * stored by showAd and starts the next load. On a load failure it retries, limited by the
 * manager's loadRetried flag.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
public class InterstitialAdManagerListener extends AdListener {
    public final InterstitialAdManager manager;
    public InterstitialAdManagerListener(InterstitialAdManager manager) {
        this.manager = manager;
    }
    @Override
    public void onAdClosed() {
        // closeListener is only set by showAd, so it is null before the first shown ad.
        if (this.manager.closeListener != null) {
            this.manager.closeListener.onAdClosed();
        }
        // The next load starts right away, so a later showAd can find a loaded ad.
        this.manager.loadAd();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        // retry the load only once until the next show
        if (!this.manager.loadRetried) {
            this.manager.loadRetried = true;
            this.manager.loadAd();
        }
    }
    @Override
    public void onAdLoaded() { }
}
