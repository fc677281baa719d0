/*
 * Handles load results for an Appnext native ad on the tiles activity. A successful load reveals
 * the activity's ad container and binds the icon, title, media, rating and description into views
 * the activity holds. It then registers the activity's clickable views and native ad view. An
 * error calls loadNativeAds again.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesNativeAdListener extends NativeAdListener {
    public final TilesActivityCopy activity;

    public TilesNativeAdListener(TilesActivityCopy activity) {
        this.activity = activity;
    }

    /**
     * Clicks and impressions need no handling here, so both overrides are empty.
     */
    @Override
    public void onAdClicked(NativeAd appnextNativeAd) {
    }

    @Override
    public void onError(NativeAd nativeAd, AppnextError appnextError) {
        // Each error immediately asks the activity for a new ad load.
        this.activity.loadNativeAds();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onAdLoaded(NativeAd ad) {
        Log.d("adcheck", "AppNextNativeAD: ");
        // The container appears only after a successful load.
        this.activity.appNextContainer.setVisibility(View.VISIBLE);
        // The ad library fetches the image from the ad's icon URL and shows it in nativeAdIcon.
        ad.downloadAndDisplayImage(this.activity.nativeAdIcon, ad.getIconURL());
        this.activity.nativeAdTitle.setText(ad.getAdTitle());
        ad.setMediaView(this.activity.nativeAdMedia);
        this.activity.nativeAdRating.setText(ad.getStoreRating());
        this.activity.nativeAdDescription.setText(ad.getAdDescription());
        ad.registerClickableViews(this.activity.clickableViews);
        ad.setNativeAdView(this.activity.appNextNativeAdView);


    }

    @Override
    public void adImpression(NativeAd appnextNativeAd) {
    }
}
