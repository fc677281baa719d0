package app.listeners.blocker;

import android.widget.FrameLayout;

import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.callblocker.BlockSelection;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Puts a loaded AdMob native ad into the selection screen's fl_adplaceholder.
 */
public class SelectionNativeAdLoadedListener implements d.c.b.b.a.b.j.a_2 {
    public final BlockSelection activity;

    public SelectionNativeAdLoadedListener(BlockSelection activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.b.b.a.b.j unifiedNativeAd) {
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
