package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.rensario.trueidcalller.HomePage;

/**
 * Both a overloads call loadInterstitialA on HomePage, and d makes giftAd visible and shakes it.
 */
public class HomePageAdCallback2 extends d.c.b.b.a.a_2 {
    private final HomePage homePage;

    public HomePageAdCallback2(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void a(int i) {
        homePage.loadInterstitialA();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void d() {
        // The view is made visible before the animation starts, so the shake can be seen.
        homePage.giftAd.setVisibility(View.VISIBLE);
        homePage.giftAd.startAnimation(homePage.shakeAnimation);
    }

    @Override
    public void a() {
        homePage.loadInterstitialA();
    }
}
