// Stand-in for Appnext's OnAdOpened interstitial callback.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
