/*
 * Appnext callback object bound to one MainActivity that fills its icon, title, media, rating and
 * description fields directly, so those fields must be set before an ad can load; the click and
 * impression overrides are empty.
 */
package app.listeners.blocker;

import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Fills the call-blocker screen's Appnext views from a loaded ad; a failed load falls back to
 * AdMob.
 */
public class AppnextNativeAdListener extends NativeAdListener {
    public final MainActivity activity;

    public AppnextNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // Visibility is switched on here, after a successful load; the error path does not touch
        // it.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        ad.downloadAndDisplayImage(activity.icon, ad.getIconURL());
        activity.title.setText(ad.getAdTitle());
        ad.setMediaView(activity.media);
        activity.rating.setText(ad.getStoreRating());
        activity.description.setText(ad.getAdDescription());
        ad.registerClickableViews(activity.clickableViews);
        ad.setNativeAdView(activity.nativeAdView);
    }

    @Override
    public void onAdClicked(NativeAd ad) {
    }

    @Override
    public void adImpression(NativeAd ad) {
    }

    @Override
    public void onError(NativeAd ad, AppnextError error) {
        // Each Appnext error leads to one AdMob request through the activity.
        activity.loadAdMobNativeAd();
    }
}
