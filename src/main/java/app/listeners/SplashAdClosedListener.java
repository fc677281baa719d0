/*
 * AdCloseListener for the splash interstitial. When the ad closes, it opens HomePage from the
 * Splashscreen held by the SplashscreenNavigator that created it.
 */
package app.listeners;

import app.util.AppUtils;

import com.rensario.trueidcalller.HomePage;

public class SplashAdClosedListener implements AdCloseListener {
    public final SplashscreenNavigator runner;
    public SplashAdClosedListener(SplashscreenNavigator runner) {
        this.runner = runner;
    }
    @Override
    public void onAdClosed() {
        AppUtils.launchActivity(this.runner.splashscreen, HomePage.class);
    }
}
