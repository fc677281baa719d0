/*
 * Google unified native ad callback for ReportFragment. It inflates the ad_unified layout, lets
 * the fragment fill it with the ad's assets, then makes it the sole child of the fl_adplaceholder
 * frame.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.ReportFragment;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ReportFragmentUnifiedAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
    public final ReportFragment fragment;
    public ReportFragmentUnifiedAdCallback(ReportFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        FrameLayout frameLayout = (FrameLayout) fragment.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Filling happens before attaching, so no empty ad layout is shown.
        fragment.populateUnifiedAd(unifiedNativeAd, adView);
        // Clearing first makes a repeated load replace the earlier ad rather than add a second
        // one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
