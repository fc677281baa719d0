/*
 * Shows a loaded native ad in the outgoing screen. The ad_unified layout is inflated through the
 * activity, filled by populateAdView, and placed in the fl_adplaceholder found under the given
 * view.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.OutgoingActivity;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class OutgoingNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final OutgoingActivity activity;
    public final View view;

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The frame is looked up in view, not in the activity, so view must contain
        // fl_adplaceholder.
        FrameLayout frameLayout = view.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    public OutgoingNativeAdListener(OutgoingActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
