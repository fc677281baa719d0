// Stand-in for Google Maps' CameraUpdateFactory: camera updates that hold the new position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    /** A camera update moving to the given position. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // Unlike Google Maps, this works before the map is initialised.
        return new CameraUpdate(position);
    }

    /** A camera update centred on the point at the zoom level. */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom, 0, 0));
    }
}
