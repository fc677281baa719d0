// Stand-in for the AdMob SDK's banner AdView: an ad network that never answers, so the banner
// stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * It has no setAdSize or setAdUnitId, and loadAd here takes any request, whereas AdMob's loadAd
 * throws when either is unset.
 */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; no ad ever comes back. */
    public void loadAd(AdRequest request) {
    }
}
