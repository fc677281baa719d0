// Stand-in for Google Maps' GoogleMap: draws nothing, records what is asked of it in public fields
// a test can read.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /** Positions of the markers added, in order (taken when added: callers reuse their options). */
    public final List<LatLng> markers = new ArrayList<>();
    /** Copies of the polyline options added, in order. */
    public final List<PolylineOptions> polylines = new ArrayList<>();
    /** The camera after the last update; null until one is applied. */
    public CameraPosition camera;
    /** The last map type set; 0 until set. */
    public int mapType;
    public boolean myLocationEnabled;
    /** Last value given to the on/off switch b(boolean). */
    public boolean switchB;
    public final UiSettings uiSettings = new UiSettings();

    /**
     * Returns nothing, unlike Google Maps, which returns the added Marker.
     */
    public void addMarker(MarkerOptions markerOptions) {
        markers.add(markerOptions.getPosition());
    }

    public void addPolyline(PolylineOptions polylineOptions) {
        polylines.add(new PolylineOptions().addAll(polylineOptions.getPoints())
                .width(polylineOptions.getWidth()).color(polylineOptions.getColor())
                .geodesic(polylineOptions.isGeodesic()));
    }

    /**
     * The camera jumps at once, unlike Google Maps, which moves it over time.
     */
    public void animateCamera(CameraUpdate cameraUpdate) {
        camera = cameraUpdate.position;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void b(boolean enabled) {
        switchB = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Called once after the settings; nothing to record. */
    public void b() {
    }
}
