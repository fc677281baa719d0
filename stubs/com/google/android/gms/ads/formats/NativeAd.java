// Stand-in for the AdMob SDK's NativeAd, the base of the app install and content ads: an ad
// network that never answers, so no instance is ever handed out.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /** An image of a native ad. */
    public abstract static class Image {
        /**
         * Only the drawable is offered, while AdMob's Image also gives getUri and getScale.
         */
        public abstract Drawable getDrawable();
    }
}
