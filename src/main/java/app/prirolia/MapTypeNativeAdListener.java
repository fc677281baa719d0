/*
 * Fills MapTypeActivty's native ad views from an AppNext native ad, and falls back to AdMob when
 * AppNext reports an error.
 */
package app.prirolia;

import android.annotation.SuppressLint;
import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

public class MapTypeNativeAdListener extends NativeAdListener {
    public final MapTypeActivty activity;

    public MapTypeNativeAdListener(MapTypeActivty activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onAdLoaded(NativeAd ad) {
        // The container's visibility changes only when an ad loads; an error leaves it as it was
        // and calls loadAdMobAd instead.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        ad.downloadAndDisplayImage(activity.iconView, ad.getIconURL());
        activity.titleView.setText(ad.getAdTitle());
        ad.setMediaView(activity.mediaView);
        activity.ratingView.setText(ad.getStoreRating());
        activity.descriptionView.setText(ad.getAdDescription());
        // Registers the activity's clickableViews so taps on them go to this ad, then binds
        // appnextAdView as the ad's container view.
        ad.registerClickableViews(activity.clickableViews);
        ad.setNativeAdView(activity.appnextAdView);
    }

    @Override
    public void onError(NativeAd ad, AppnextError appnextError) {
        activity.loadAdMobAd();
    }

    @Override
    public void onAdClicked(NativeAd ad) {
    }

    @Override
    public void adImpression(NativeAd ad) {
        NativeAd nativeAd = activity.appnextAd;
    }
}
