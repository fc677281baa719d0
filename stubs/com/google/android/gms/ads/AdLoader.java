// Stand-in for the AdMob SDK's AdLoader: an ad network that never answers.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;

public class AdLoader {
    public AdLoader(Context context, AdLoaderBuilderDelegate loader) {
    }

    /** Takes the request; no ad and no callback ever comes back. */
    public void loadAd(AdRequest request) {
    }
}
