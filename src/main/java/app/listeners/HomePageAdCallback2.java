package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.HomePage;

/**
 * A failed load and a closed ad both call loadInterstitialA on HomePage; a loaded ad makes giftAd
 * visible and shakes it.
 */
public class HomePageAdCallback2 extends AdListener {
    private final HomePage homePage;

    public HomePageAdCallback2(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        homePage.loadInterstitialA();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onAdLoaded() {
        // The view is made visible before the animation starts, so the shake can be seen.
        homePage.giftAd.setVisibility(View.VISIBLE);
        homePage.giftAd.startAnimation(homePage.shakeAnimation);
    }

    @Override
    public void onAdClosed() {
        homePage.loadInterstitialA();
    }
}
