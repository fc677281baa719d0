// Stand-in for the AdMob SDK's NativeContentAdView: a FrameLayout holding the ad's asset
// views. The ad network never answers, so no ad is ever set on it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;

public class NativeContentAdView extends NativeAdView {
    public NativeContentAdView(Context context) {
        super(context);
    }

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the ad shown in this view; there is nothing to track. */
    public void setNativeAd(NativeAd ad) {
    }
}
