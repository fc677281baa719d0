package app.listeners;

import com.rensario.trueidcalller.LocationPermissions;

/**
 * Ignores the LocationPermissions passed in; the overridden callback does nothing.
 */
public class LocationPermissionsBannerAdapter extends d.c.b.b.a.i.a_2 {
    public LocationPermissionsBannerAdapter(LocationPermissions locationPermissions) { }
    @Override
    public void a() { }
}
