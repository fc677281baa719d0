/*
 * Decides on every click whether the interstitial owned by HomePage can be shown. Because the
 * check repeats on each click, an ad that finishes loading later is shown on a later click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.TilesActivityCopy;

/**
 * Shows the Facebook interstitial when one is loaded; HomePageInterstitialListener2 then opens
 * TilesActivityCopy once it is dismissed. Without an ad, TilesActivityCopy opens at once.
 */
public class HomePageMImageClickListener implements View.OnClickListener {

    public final HomePage page;

    @Override
    public void onClick(View view) {
        // isAdLoaded is checked first, so show is called only on an ad that has loaded.
        if (page.mFBInterstitialAd.isAdLoaded()) {
            page.mFBInterstitialAd.show();
        } else {
            page.startActivity(new Intent(page.getApplicationContext(),
                    TilesActivityCopy.class));
        }
    }

    public HomePageMImageClickListener(HomePage page) {
        this.page = page;
    }
}
