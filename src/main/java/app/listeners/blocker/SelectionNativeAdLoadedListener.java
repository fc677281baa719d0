/*
 * AdMob loaded-ad handler for BlockSelection alone: it finds the placeholder, inflates ad_unified,
 * lets the activity fill it, and swaps it in.
 */
package app.listeners.blocker;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.callblocker.BlockSelection;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded AdMob native ad into the selection screen's fl_adplaceholder.
 */
public class SelectionNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final BlockSelection activity;

    public SelectionNativeAdLoadedListener(BlockSelection activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        // The ad view starts detached, with a null parent, so addView below can attach it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        // removeAllViews runs first, so each newly loaded ad replaces the previous one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
