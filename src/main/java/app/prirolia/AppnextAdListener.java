/*
 * Fills the Interval activity's native ad views when an Appnext ad loads. When Appnext reports an
 * error, it asks that activity to load an AdMob ad instead.
 */
package app.prirolia;

import android.annotation.SuppressLint;
import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.gpstracker.Interval;

public class AppnextAdListener extends NativeAdListener {
    public final Interval activity;

    public AppnextAdListener(Interval activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(NativeAd ad) {
    }


    @Override
    public void adImpression(NativeAd ad) {
        NativeAd loadedAd = activity.appnextAd;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onAdLoaded(NativeAd ad) {
        // The container is made visible first. Then the icon, title, media, rating and description
        // are filled before the clickable views and the ad view are registered.
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        ad.downloadAndDisplayImage(activity.iconView, ad.getIconURL());
        activity.titleView.setText(ad.getAdTitle());
        ad.setMediaView( activity.mediaView);
        activity.ratingView.setText(ad.getStoreRating());
        activity.descriptionView.setText(ad.getAdDescription());
        ad.registerClickableViews(activity.clickableViews);
        ad.setNativeAdView(activity.appnextAdView);
    }

    @Override
    public void onError(NativeAd ad, AppnextError error) {
        // Fallback path: any Appnext error hands loading over to the activity's AdMob method.
        activity.loadAdMobAd();
    }
}
