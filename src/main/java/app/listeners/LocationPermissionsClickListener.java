/*
 * Click handler that forwards any click on its view to LocationPermissions.requestAppPermissions,
 * whichever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.rensario.trueidcalller.LocationPermissions;

public class LocationPermissionsClickListener implements View.OnClickListener {
    public final LocationPermissions permissions;
    public LocationPermissionsClickListener(LocationPermissions permissions) {
        this.permissions = permissions;
    }
    @Override
    public void onClick(View v) {
        this.permissions.requestAppPermissions();
    }
}
