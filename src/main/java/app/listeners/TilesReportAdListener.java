/*
 * Interstitial listener for the tiles screen that starts ReportFragment as an activity once the ad
 * is dismissed; every other callback is empty.
 */
package app.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.rensario.trueidcalller.ReportFragment;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesReportAdListener implements InterstitialAdListener {
    public final TilesActivityCopy activity;

    public void onAdLoaded(Ad ad) {
    }

    /**
     * A failed load is never dismissed, so this listener does not open ReportFragment in that
     * case.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                ReportFragment.class));
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public TilesReportAdListener(TilesActivityCopy activity) {
        this.activity = activity;
    }
}
