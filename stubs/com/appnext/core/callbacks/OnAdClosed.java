// Stand-in for Appnext's OnAdClosed interstitial callback.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
