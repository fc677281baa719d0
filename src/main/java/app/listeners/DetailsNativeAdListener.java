package app.listeners;

import android.view.View;

import com.appnext.core.AppnextError;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.rensario.trueidcalller.DetailsActitity;

/**
 * Fills the activity's native ad views from an Appnext ad. When the request fails, it asks the
 * activity to load another native ad instead.
 */
public class DetailsNativeAdListener extends NativeAdListener{
    private final DetailsActitity detailsActivity;

    public DetailsNativeAdListener(DetailsActitity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onAdClicked(NativeAd ad) {
        // Code to be executed when a user clicks on the ad.
    }
    @Override
    public void adImpression(NativeAd ad) {
        // Code to be executed when an impression is logged for the ad.
    }
    /**
     * The container is shown before its views are filled. Every view field on the activity must
     * already be non-null when this runs.
     */
    @Override
    public void onAdLoaded(NativeAd ad) {
        // Code to be executed when an ad finishes loading.

        detailsActivity.frameLayout.setVisibility(View.VISIBLE);
        // Download and display the ad icon.
        ad.downloadAndDisplayImage(detailsActivity.iconView, ad.getIconURL());
        // Set native ad title.
        detailsActivity.titleView.setText(ad.getAdTitle());
        // Set the Media View.
        ad.setMediaView(detailsActivity.mediaView);
        // Set store rating.
        detailsActivity.ratingView.setText(ad.getStoreRating());
        // Set native ad description.
        detailsActivity.descriptionView.setText(ad.getAdDescription());
        // Set clickable views.

        ad.registerClickableViews(detailsActivity.clickableViews);
        // Set the Native Ad View.
        ad.setNativeAdView(detailsActivity.nativeAdView);
    }
    /**
     * Visibility is left unchanged here, so the container stays in whatever state it had before
     * the failure.
     */
    @Override
    public void onError(NativeAd ad, AppnextError error) {
        // Code to be executed when an ad request fails.
        detailsActivity.loadAdmobNativeAd();
    }
}
