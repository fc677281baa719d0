/*
 * Displays a loaded AdMob unified native ad on Settings_Gps by inflating ad_unified, filling it
 * through populateUnifiedNativeAdView and swapping it into fl_adplaceholder.
 */
package app.prirolia;

import android.widget.FrameLayout;

import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

// AdMob unified native ad listener for Settings
public class SettingsUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Settings_Gps settings;

    public SettingsUnifiedAdListener(Settings_Gps settings) {
        this.settings = settings;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // fl_adplaceholder must exist in the current Settings_Gps layout, because the container is
        // used without a null check.
        FrameLayout adContainer = settings.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent and attached only after populateUnifiedNativeAdView has filled it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) settings.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        settings.populateUnifiedNativeAdView(ad, adView);
        // Removing the old children first keeps a single ad view, so a second load replaces the
        // first instead of stacking.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
