/*
 * Returns a location provider's last known fix, or null instead of an exception when the location
 * service, a location permission or the named provider is missing. The helper keeps only the
 * context it was given and asks for the LocationManager again on every call.
 */
package app.core.common.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Hands out the last known fix of a location provider for the history services.
 */
public class HistoryLocationHelper {
    public final Context context;

    public HistoryLocationHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the provider's last known fix, or null when there is none, the provider is missing
     * or no location permission is granted.
     */
    public Location getLocation(String provider) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either fine or coarse permission is enough. getAllProviders lists providers whether or
        // not they are enabled, so this check does not test that the provider is switched on.
        if (locationManager == null
                || (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || !locationManager.getAllProviders().contains(provider)) {
            return null;
        }
        return locationManager.getLastKnownLocation(provider);
    }
}
