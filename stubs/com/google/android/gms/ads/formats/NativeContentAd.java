// Stand-in for the AdMob SDK's NativeContentAd: an ad network that never answers, so no instance
// is ever handed out.
package com.google.android.gms.ads.formats;

import d.c.b.b.a.b.g;

public abstract class NativeContentAd extends g {
    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
