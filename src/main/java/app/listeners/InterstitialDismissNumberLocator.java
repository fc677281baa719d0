/*
 * Facebook interstitial listener that acts only when the ad is dismissed: it then starts
 * NumberLocatorFragment as an activity from the held TilesActivityCopy. The other callbacks are
 * empty, including onError, so a failed ad does not open the screen through this listener.
 */
package app.listeners;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.rensario.trueidcalller.NumberLocatorFragment;
import com.rensario.trueidcalller.TilesActivityCopy;

public class InterstitialDismissNumberLocator implements InterstitialAdListener {
    private final TilesActivityCopy activity;

    public InterstitialDismissNumberLocator(TilesActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // The intent is built with the application context but started from the activity, so the
        // new screen joins the activity's task.
        activity.startActivity(new Intent(activity.getApplicationContext(), NumberLocatorFragment.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
