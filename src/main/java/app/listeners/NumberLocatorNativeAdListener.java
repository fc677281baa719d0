/*
 * Places a loaded native ad on the number locator screen. It inflates ad_unified, lets the
 * fragment fill it through populateNativeAd, and swaps it into fl_adplaceholder.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.NumberLocatorFragment;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NumberLocatorNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final NumberLocatorFragment fragment;

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        FrameLayout frameLayout = fragment.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) fragment.getLayoutInflater().inflate(R.layout.ad_unified, null);
        fragment.populateNativeAd(unifiedNativeAd, adView);
        // Clearing the frame first means a newer ad replaces the old one instead of stacking
        // beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    public NumberLocatorNativeAdListener(NumberLocatorFragment fragment) {
        this.fragment = fragment;
    }
}
