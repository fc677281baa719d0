/*
 * Google native app-install ad callback for LocationPermissions. It inflates the ad_app_install
 * layout, has the activity fill it with the loaded ad's assets, and then places it as the only
 * child of the fl_adplaceholder frame.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.rensario.trueidcalller.LocationPermissions;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

public class LocationPermissionsAppInstallCallback implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final LocationPermissions permissions;
    public LocationPermissionsAppInstallCallback(LocationPermissions locationPermissions) {
        this.permissions = locationPermissions;
    }
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) this.permissions.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.permissions.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // The view is filled before it is attached, so the frame never shows an empty ad layout.
        this.permissions.populateAppInstallAdView(nativeAppInstallAd, adView);
        // Clearing first means a later load replaces the previous ad instead of stacking beside
        // it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
