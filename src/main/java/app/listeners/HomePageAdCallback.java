/*
 * Handles home page interstitial events: a close and a load failure both ask the page to load
 * interstitial B again, and a close also opens More Apps when that is the pending target.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.MoreApps;

public class HomePageAdCallback extends AdListener {

    public final HomePage page;

    public void onAdClosed() {
        // Reloading comes first, so the next ad is requested before any screen change.
        page.loadInterstitialB();
        // 1000 marks "More Apps" as the screen to open after the ad
        if (page.pendingTarget == 1000) {
            page.startActivity(new Intent(page.getApplicationContext(),
                    MoreApps.class));
        }
    }

    public void onAdFailedToLoad(int errorCode) {
        page.loadInterstitialB();
    }

    public void onAdLoaded() {
    }

    public HomePageAdCallback(HomePage page) {
        this.page = page;
    }
}
