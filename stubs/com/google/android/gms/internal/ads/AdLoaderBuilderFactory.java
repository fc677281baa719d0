// Stand-in for the AdMob SDK's ad loader builder factory: an ad network that never answers.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderFactory {
    /** A builder for an ad loader of the given ad unit. */
    public AdLoaderBuilderDelegate newAdLoaderBuilder(Context context, String adUnitId,
            MediationAdapterCreator adapterCreator) {
        return new AdLoaderBuilderDelegate();
    }
}
