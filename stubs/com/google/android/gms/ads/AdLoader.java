// Stand-in for the AdMob SDK's AdLoader: an ad network that never answers.
package com.google.android.gms.ads;

import android.content.Context;

import d.c.b.b.h.a.Pr;

public class AdLoader {
    public AdLoader(Context context, Pr loader) {
    }

    /** Takes the request; no ad and no callback ever comes back. */
    public void loadAd(AdRequest request) {
    }
}
