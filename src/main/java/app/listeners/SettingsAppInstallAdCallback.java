package app.listeners;

import android.widget.FrameLayout;

import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.SettingsActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/**
 * Shows a loaded app-install ad in the settings screen's fl_adplaceholder.
 */
public class SettingsAppInstallAdCallback implements d.c.b.b.a.b.f.a_2 {
    public final SettingsActivity activity;
    public SettingsAppInstallAdCallback(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(d.c.b.b.a.b.f nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // Populated before attaching, so the view enters the hierarchy already filled.
        this.activity.populateAppInstallAd(nativeAppInstallAd, adView);
        // Clearing first keeps one ad view in the placeholder even if this runs again.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
