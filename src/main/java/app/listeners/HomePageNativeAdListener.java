/*
 * Shows a loaded native ad on the home page itself. It logs, inflates ad_unified, has the page
 * fill it through populateNativeAdView, and places it in the page's fl_adplaceholder frame.
 */
package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HomePageNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final HomePage page;

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.d("adcheck", "ShowADMOBNative: loading");
        FrameLayout frameLayout = page.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView)page.getLayoutInflater().inflate(R.layout.ad_unified, null);
        page.populateNativeAdView(unifiedNativeAd, adView);
        // Removing old children first keeps only the newest ad in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    public HomePageNativeAdListener(HomePage page) {
        this.page = page;
    }
}
