/*
 * Fills the number locator's own native ad views from an Appnext ad, and asks for an AdMob native
 * ad instead when Appnext reports an error.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.NumberLocatorFragment;

public class NumberLocatorNativeAppnextListener extends NativeAdListener {

    public final NumberLocatorFragment fragment;

    @Override
    public void onError(NativeAd ad, AppnextError error) {
        // The AdMob fallback is requested on every Appnext error, whatever the error is.
        fragment.loadAdmobNativeAd();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onAdLoaded(NativeAd ad) {
        // The container is made visible before it is filled, and every view used below must
        // already be bound on the fragment.
        fragment.nativeAdContainer.setVisibility(View.VISIBLE);
        ad.downloadAndDisplayImage(fragment.iconView, ad.getIconURL());
        fragment.titleView.setText(ad.getAdTitle());
        ad.setMediaView(fragment.mediaView);
        fragment.ratingView.setText(ad.getStoreRating());
        fragment.descriptionView.setText(ad.getAdDescription());
        // Clicks on the fragment's clickableViews are reported to Appnext; the whole ad view is
        // registered last.
        ad.registerClickableViews(fragment.clickableViews);
        ad.setNativeAdView(fragment.appnextAdView);
    }

    @Override
    public void onAdClicked(NativeAd ad) {

    }

    @Override
    public void adImpression(NativeAd ad) {
    }

    public NumberLocatorNativeAppnextListener(NumberLocatorFragment fragment) {
        this.fragment = fragment;
    }

}
