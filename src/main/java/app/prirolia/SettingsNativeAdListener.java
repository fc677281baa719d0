/*
 * Shows an AppNext native ad in the Settings_Gps views and, when AppNext reports an error, asks
 * the screen to load an AdMob native ad instead.
 */
package app.prirolia;

import android.annotation.SuppressLint;
import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

public class SettingsNativeAdListener extends NativeAdListener {
    public final Settings_Gps settings;

    public SettingsNativeAdListener(Settings_Gps settings) {
        this.settings = settings;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onAdLoaded(NativeAd ad) {
        // The container becomes visible only on this success path; an error leaves its visibility
        // unchanged.
        settings.nativeAdContainer.setVisibility(View.VISIBLE);
        ad.downloadAndDisplayImage(settings.iconView, ad.getIconURL());
        settings.titleView.setText(ad.getAdTitle());
        ad.setMediaView(settings.mediaView);
        settings.ratingView.setText(ad.getStoreRating());
        settings.descriptionView.setText(ad.getAdDescription());
        // Registering clickableViews lets taps on those views go to this ad; setNativeAdView then
        // binds the whole ad view.
        ad.registerClickableViews(settings.clickableViews);
        ad.setNativeAdView(settings.nativeAdView);
    }

    @Override
    public void onError(NativeAd ad, AppnextError appnextError) {
        settings.loadAdmobNativeAd();
    }

    @Override
    public void onAdClicked(NativeAd ad) {
    }

    @Override
    public void adImpression(NativeAd ad) {
        com.appnext.nativeads.NativeAd nativeAd = settings.nativeAd;
    }
}
