// Stand-in for Appnext's Interstitial: an ad network that never answers. A load is taken and
// nothing comes back (no ad, no callback), so no ad is ever loaded or shown.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public class Interstitial {
    public final String placementId;
    public int loadRequests;
    public boolean backButtonCanClose;
    public OnAdLoaded onAdLoaded;
    public OnAdOpened onAdOpened;
    public OnAdClicked onAdClicked;
    public OnAdClosed onAdClosed;
    public OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        // Only counts the request, whereas Appnext's SDK fetches an ad and then calls onAdLoaded
        // or onAdError, neither of which ever fires here.
        loadRequests++;
    }

    public void setBackButtonCanClose(boolean canClose) {
        backButtonCanClose = canClose;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
        onAdClicked = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void showAd() {
    }
}
