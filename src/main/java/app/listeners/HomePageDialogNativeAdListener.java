/*
 * Puts a loaded native ad into a dialog. It inflates the ad_unified layout, lets the home page
 * fill it through populateNativeAdViewAlt, then swaps it into the dialog's fl_adplaceholder frame.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.rensario.trueidcalller.HomePage;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class HomePageDialogNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final HomePage page;

    public final Dialog dialog;

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) page.getLayoutInflater().inflate(R.layout.ad_unified, null);
        page.populateNativeAdViewAlt(unifiedNativeAd, adView);
        // Clearing the frame first leaves only one ad view when a later ad replaces an earlier
        // one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    public HomePageDialogNativeAdListener(HomePage page, Dialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }
}
