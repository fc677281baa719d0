// Stand-in for Appnext's OnAdClicked interstitial callback.
package com.appnext.core.callbacks;

public interface OnAdClicked {
    void adClicked();
}
