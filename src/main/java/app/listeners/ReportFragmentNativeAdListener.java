/*
 * Appnext native ad listener for ReportFragment. On load it reveals the fragment's ad container,
 * fills its icon, title, media, rating and description views, and registers clickable and native
 * views. On error it calls loadAdMobAds so another source can fill the slot. The fragment's view
 * fields must be set before a load completes.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.ReportFragment;

public class ReportFragmentNativeAdListener extends NativeAdListener {
    public final ReportFragment fragment;
    public ReportFragmentNativeAdListener(ReportFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void adImpression(NativeAd nativeAd) {
    }
    @Override
    public void onAdClicked(NativeAd nativeAd) { }
    @Override
    @SuppressLint("WrongConstant")
    public void onAdLoaded(NativeAd nativeAd) {
        // The container is only made visible here, so it stays as the fragment left it until an ad
        // actually loads.
        this.fragment.adContainer.setVisibility(View.VISIBLE);
        nativeAd.downloadAndDisplayImage(this.fragment.iconView, nativeAd.getIconURL());
        this.fragment.titleView.setText(nativeAd.getAdTitle());
        nativeAd.setMediaView(this.fragment.mediaView);
        this.fragment.ratingView.setText(nativeAd.getStoreRating());
        this.fragment.descriptionView.setText(nativeAd.getAdDescription());
        // Registration comes after the views are filled, so clicks and impressions are bound to
        // populated views.
        nativeAd.registerClickableViews(this.fragment.clickableViews);
        nativeAd.setNativeAdView(this.fragment.nativeAdView);
    }
    @Override
    public void onError(NativeAd nativeAd, AppnextError appnextError) {
        // Impressions and clicks are ignored, but an error switches the fragment to its other ad
        // source.
        this.fragment.loadAdMobAds();
    }
}
