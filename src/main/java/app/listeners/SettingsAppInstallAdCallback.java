/*
 * Google native app-install ad callback for SettingsActivity. It inflates ad_app_install, has the
 * activity populate it from the ad, and places it as the only view in fl_adplaceholder.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.SettingsActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class SettingsAppInstallAdCallback implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final SettingsActivity activity;
    public SettingsAppInstallAdCallback(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // The view is populated before it is added, so an empty ad layout is never displayed.
        this.activity.populateAppInstallAd(nativeAppInstallAd, adView);
        // Removing earlier children means each new ad replaces the previous one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
