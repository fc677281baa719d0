/*
 * Ad listener that ignores load failures; its constructor discards the home page it is given.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.HomePage;

public class HomePageBannerAdListener extends AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public HomePageBannerAdListener(final HomePage homePage) {
    }
}
