// Stand-in for the AdMob SDK's AdListener: an ad network that never answers, so no event comes.
package com.google.android.gms.ads;

/**
 * It has fewer callbacks than AdMob's AdListener, which also offers onAdOpened and onAdClicked.
 */
public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load with the given error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was loaded. */
    public void onAdLoaded() {
    }
}
