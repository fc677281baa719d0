// Stand-in for the AdMob SDK's UnifiedNativeAd: an ad network that never answers, so no instance
// is ever handed out.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import d.c.b.b.a.b.j;

public abstract class UnifiedNativeAd {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    public abstract VideoController h();

    public interface OnUnifiedNativeAdLoadedListener extends j.a_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(j ad) {
            onUnifiedNativeAdLoaded(ad);
        }
    }
}
