/*
 * When a native ad loads, writes a debug log, inflates ad_unified, has the tiles activity fill it
 * through populateNativeAdView, and puts it in the fl_adplaceholder frame.
 */
package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.TilesActivityCopy;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class TilesAdmobNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final TilesActivityCopy activity;

    public TilesAdmobNativeListener(TilesActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.d("adcheck", "ShowADMOBNative: loading");
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        this.activity.populateNativeAdView(unifiedNativeAd, adView);
        // Removing the old views before adding keeps a single ad in the placeholder when a later
        // ad arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
