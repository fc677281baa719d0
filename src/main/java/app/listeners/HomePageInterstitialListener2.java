/*
 * Facebook interstitial listener for HomePage that moves the user on to TilesActivityCopy once the
 * interstitial is dismissed. Clicks, loads, errors, displays and impressions are received without
 * action.
 */
package app.listeners;

import app.util.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.TilesActivityCopy;

public class HomePageInterstitialListener2 implements InterstitialAdListener {
    public final HomePage page;
    public HomePageInterstitialListener2(HomePage page) {
        this.page = page;
    }
    @Override
    public void onAdClicked(Ad ad) { }
    @Override
    public void onAdLoaded(Ad ad) { }
    @Override
    public void onError(Ad ad, AdError adError) { }
    @Override
    public void onInterstitialDismissed(Ad ad) {
        AppUtils.launchActivity(page, TilesActivityCopy.class);
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) { }
    @Override
    public void onLoggingImpression(Ad ad) { }
}
