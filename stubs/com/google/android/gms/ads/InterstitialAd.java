// Stand-in for the AdMob SDK's InterstitialAd: an ad network that never answers, so the ad is
// never loaded and never shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped, and loadAd here never checks for it, whereas AdMob's loadAd throws
     * IllegalStateException when no ad unit id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener; it is never called. */
    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Whether a load is in progress: none ever is. */
    public boolean isLoading() {
        return false;
    }

    /** Takes the request; nothing comes back. */
    public void loadAd(AdRequest request) {
    }

    /** Shows the ad: there is none, so nothing happens. */
    public void show() {
    }
}
