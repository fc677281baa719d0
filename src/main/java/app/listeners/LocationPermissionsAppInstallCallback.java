package app.listeners;

import android.widget.FrameLayout;

import com.rensario.trueidcalller.LocationPermissions;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/**
 * Shows a loaded app-install ad in the permissions screen's fl_adplaceholder.
 */
public class LocationPermissionsAppInstallCallback implements d.c.b.b.a.b.f.a_2 {
    public final LocationPermissions permissions;
    public LocationPermissionsAppInstallCallback(LocationPermissions locationPermissions) {
        this.permissions = locationPermissions;
    }
    @Override
    public void a(d.c.b.b.a.b.f nativeAppInstallAd) {
        FrameLayout frameLayout = (FrameLayout) this.permissions.findViewById(R.id.fl_adplaceholder);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.permissions.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        // Populated before attaching, so the view enters the hierarchy already filled.
        this.permissions.populateAppInstallAdView(nativeAppInstallAd, adView);
        // Clearing first keeps one ad view in the placeholder even if this runs again.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
