/*
 * When a native ad finishes loading, inflates the ad_unified layout into an ad view, has the
 * details activity fill it through populateUnifiedAdView, and swaps it into the fl_adplaceholder
 * frame.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.DetailsActitity;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class DetailsAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DetailsActitity detailsActivity;

    public DetailsAdLoadedListener(DetailsActitity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        FrameLayout frameLayout = (FrameLayout) this.detailsActivity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.detailsActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        this.detailsActivity.populateUnifiedAdView(unifiedNativeAd, adView);
        // Clearing first means the frame holds only the newest ad if loads repeat.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }
}
