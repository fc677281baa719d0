// Stand-in for the AdMob SDK's ad loader builder: an ad network that never answers. Listeners and
// options are taken, and none is ever called.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilderDelegate {
    public void addUnifiedNativeAdListener(UnifiedNativeAdListenerWrapper listener) throws RemoteException {
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    }

    public void addAppInstallAdListener(AppInstallAdListenerWrapper listener) throws RemoteException {
    }

    public void addContentAdListener(ContentAdListenerWrapper listener) throws RemoteException {
    }

    /** The loader built from this builder. */
    public AdLoaderBuilderDelegate build() throws RemoteException {
        return this;
    }
}
