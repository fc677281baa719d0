/*
 * Runnable that leaves Splashscreen. It shows the shared interstitial first if one is loaded,
 * otherwise it goes straight to HomePage.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.Splashscreen;

public class SplashscreenNavigator implements Runnable {
    public final Splashscreen splashscreen;
    public SplashscreenNavigator(Splashscreen splashscreen) {
        this.splashscreen = splashscreen;
    }
    @Override
    public void run() {
        // This reads interstitialAd directly, so InterstitialAdManager.initialize must have run or
        // this line throws.
        if (InterstitialAdManager.getInstance().interstitialAd.isLoaded()) {
            InterstitialAdManager.getInstance().showAd(new SplashAdClosedListener(this));
        } else {
            AppUtils.launchActivity(this.splashscreen, HomePage.class);
        }
        // This runs in both branches, right after the ad is shown or HomePage is launched.
        this.splashscreen.finish();
    }
}
