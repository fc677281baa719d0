// Stand-in for Facebook Audience Network's NativeAd: an ad network that never answers.
// A load is taken and nothing comes back, so the ad has no content (null texts, no call to action).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public final String placementId;
    public NativeAdListener listener;
    public int loadRequests;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Only counts the request, whereas Audience Network fetches an ad, calls onAdLoaded or
        // onError, and then fills the getters below.
        loadRequests++;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickable) {
    }
}
