/*
 * Interstitial listener for the tiles screen that opens the GPS settings screen once the ad is
 * dismissed; every other callback is empty.
 */
package app.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.rensario.trueidcalller.TilesActivityCopy;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

public class TilesGpsAdListener implements InterstitialAdListener {

    public final TilesActivityCopy activity;

    public void onAdLoaded(Ad ad) {
    }

    /**
     * A failed load is never dismissed, so this listener does not open the GPS screen in that
     * case.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                Settings_Gps.class));
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public TilesGpsAdListener(TilesActivityCopy activity) {
        this.activity = activity;
    }

}
