// Stand-in for the AdMob SDK's NativeAppInstallAd: an ad network that never answers, so no
// instance is ever handed out.
package com.google.android.gms.ads.formats;

import d.c.b.b.a.b.f;

public abstract class NativeAppInstallAd extends f {
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
