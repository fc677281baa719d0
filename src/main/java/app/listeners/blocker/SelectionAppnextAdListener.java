/*
 * Appnext callback object bound to one BlockSelection; onAdLoaded copies the ad's icon, title,
 * rating and description into that activity's views and wires its media and clickable views. The
 * click and impression callbacks have empty bodies.
 */
package app.listeners.blocker;

import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.callblocker.BlockSelection;

/**
 * Fills the selection screen's Appnext views from a loaded ad; a failed load falls back to AdMob.
 */
public class SelectionAppnextAdListener extends NativeAdListener {
    public final BlockSelection activity;

    public SelectionAppnextAdListener(BlockSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // Only a successful load reveals the container; errors go to onError without changing it.
        activity.adContainer.setVisibility(View.VISIBLE);
        ad.downloadAndDisplayImage(activity.iconView, ad.getIconURL());
        activity.titleView.setText(ad.getAdTitle());
        ad.setMediaView(activity.mediaView);
        activity.ratingView.setText(ad.getStoreRating());
        activity.descriptionView.setText(ad.getAdDescription());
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
        // Each error triggers one AdMob load through the activity.
        activity.loadAdmobNativeAd();
    }
}
