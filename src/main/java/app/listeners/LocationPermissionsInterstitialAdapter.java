package app.listeners;

import com.rensario.trueidcalller.LocationPermissions;

/**
 * Ignores the LocationPermissions passed in; the int callback does nothing.
 */
public class LocationPermissionsInterstitialAdapter extends d.c.b.b.a.a_2 {
    public LocationPermissionsInterstitialAdapter(LocationPermissions locationPermissions) { }
    @Override
    public void a(int i2) { }
}
