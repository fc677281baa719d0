/*
 * Appnext native ad listener for SettingsActivity. On load it shows the activity's ad container,
 * fills its icon, title, media, rating and description views, and registers clickable and native
 * views. On error it calls loadAdMobAds as a fallback source. The activity's view fields must
 * exist before a load completes.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.SettingsActivity;

public class SettingsNativeAdListener extends NativeAdListener {
    public final SettingsActivity activity;
    public SettingsNativeAdListener(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void adImpression(NativeAd nativeAd) {
    }
    @Override
    public void onAdClicked(NativeAd nativeAd) { }
    @Override
    @SuppressLint("WrongConstant")
    public void onAdLoaded(NativeAd nativeAd) {
        // The container only becomes visible once an ad has loaded.
        this.activity.adContainer.setVisibility(View.VISIBLE);
        nativeAd.downloadAndDisplayImage(this.activity.iconView, nativeAd.getIconURL());
        this.activity.titleView.setText(nativeAd.getAdTitle());
        nativeAd.setMediaView(this.activity.mediaView);
        this.activity.ratingView.setText(nativeAd.getStoreRating());
        this.activity.descriptionView.setText(nativeAd.getAdDescription());
        // Registration follows filling, so clicks and impressions attach to populated views.
        nativeAd.registerClickableViews(this.activity.clickableViews);
        nativeAd.setNativeAdView(this.activity.nativeAdView);
    }
    @Override
    public void onError(NativeAd nativeAd, AppnextError appnextError) {
        // Impressions and clicks are ignored; only an error changes the flow, by switching ad
        // source.
        this.activity.loadAdMobAds();
    }
}
