// Stand-in for the AdMob SDK's wrapper of an app install ad listener, as handed to
// AdLoaderBuilderDelegate.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class AppInstallAdListenerWrapper {
    public final NativeAppInstallAd.OnAppInstallAdLoadedListener listener;

    public AppInstallAdListenerWrapper(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
        this.listener = listener;
    }
}
