/*
 * Video lifecycle callback for a LocationPermissions ad; video end triggers nothing here.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.LocationPermissions;

public class LocationPermissionsBannerAdapter extends VideoController.VideoLifecycleCallbacks {
    public LocationPermissionsBannerAdapter(LocationPermissions locationPermissions) { }
    @Override
    public void onVideoEnd() { }
}
