// Stand-in for Appnext's OnAdLoaded interstitial callback.
package com.appnext.core.callbacks;

public interface OnAdLoaded {
    void adLoaded(String bannerId);
}
