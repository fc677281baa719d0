/*
 * When a native ad loads, inflates ad_unified, has MoreApps fill it through populateNativeAd, and
 * places it in the fl_adplaceholder frame.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.MoreApps;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class MoreAppsAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MoreApps moreApps;

    public MoreAppsAdLoadedListener(MoreApps moreApps) {
        this.moreApps = moreApps;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        FrameLayout frameLayout = (FrameLayout) this.moreApps.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.moreApps.getLayoutInflater().inflate(R.layout.ad_unified, null);
        this.moreApps.populateNativeAd(unifiedNativeAd, adView);
        // Removing the old views first keeps a single ad in the frame when another one arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);



    }
}
