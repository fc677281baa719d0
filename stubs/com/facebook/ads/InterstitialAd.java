// Stand-in for Facebook Audience Network's InterstitialAd: an ad network that never answers.
// A load is taken and nothing comes back (no ad, no callback), so no ad is ever loaded or shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;
    public InterstitialAdListener listener;
    public int loadRequests;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Only counts the request, whereas Audience Network loads an ad and then calls the
        // listener's onAdLoaded or onError.
        loadRequests++;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
