package app.prirolia;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.rensario.trueidcalller.gpstracker.BestRoutesFind;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

// Sets up the map once it is ready; location features only when a location permission is granted
public class LocationPermissionListener implements OnMapReadyCallback {
    public final BestRoutesFind routes;

    public LocationPermissionListener(BestRoutesFind routes) {
        this.routes = routes;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Kept on the activity so the rest of the screen can use the ready map.
        routes.map = map;
        routes.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Fine or coarse location each suffice.
        // Without either, only the normal map type is set.
        if (ContextCompat.checkSelfPermission(routes.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(routes.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            routes.map.setMyLocationEnabled(true);
            routes.map.getUiSettings().b(true);
            routes.map.getUiSettings().a(true);
            routes.map.getUiSettings().c(true);
            routes.map.b();
            routes.map.b(false);
        }
    }
}
