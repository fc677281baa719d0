// Stand-in for Appnext's NativeAd: an ad network that never answers. A load is taken and nothing
// comes back (no ad, no callback), so the ad has no content and nothing is shown or registered.
package com.appnext.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd {
    public final String placementId;
    public NativeAdListener listener;
    public NativeAdRequest lastRequest;
    public int loadRequests;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setPrivacyPolicyColor(int color) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        lastRequest = request;
        // Only records the request, whereas Appnext's SDK loads an ad and reports it through the
        // listener's onAdLoaded or onError.
        loadRequests++;
    }

    public void downloadAndDisplayImage(ImageView view, String url) {
    }

    public String getIconURL() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getStoreRating() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void registerClickableViews(List<View> views) {
    }

    public void setNativeAdView(NativeAdView view) {
    }
}
