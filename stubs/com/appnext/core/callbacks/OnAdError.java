// Stand-in for Appnext's OnAdError interstitial callback.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
