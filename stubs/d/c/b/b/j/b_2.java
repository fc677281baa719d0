// Stand-in for the Google Maps map object (obfuscated GoogleMap): draws nothing, records what is
// asked of it in public fields a test can read.
package d.c.b.b.j;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import d.c.b.b.j.b.e_2;
import d.c.b.b.j.b.h;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** Positions of the markers added, in order (taken when added: callers reuse their options). */
    public final List<LatLng> markers = new ArrayList<>();
    /** Copies of the polyline options added, in order. */
    public final List<h> polylines = new ArrayList<>();
    /** The camera after the last update; null until one is applied. */
    public CameraPosition camera;
    /** The last map type set (1 normal, 2 satellite, 3 terrain, 4 hybrid); 0 until set. */
    public int mapType;
    /** Last values given to the on/off switches a(boolean) and b(boolean). */
    public boolean switchA;
    public boolean switchB;
    public final UiSettings uiSettings = new UiSettings();

    public void a(e_2 markerOptions) {
        markers.add(markerOptions.a_5);
    }

    public void a(h polylineOptions) {
        h copy = new h();
        copy.a_5.addAll(polylineOptions.a_5);
        copy.b = polylineOptions.b;
        copy.c = polylineOptions.c;
        copy.f = polylineOptions.f;
        polylines.add(copy);
    }

    public void a(a_2 cameraUpdate) {
        camera = (CameraPosition) ((d.c.b.b.f.b_2.a_2) cameraUpdate.wrapper).value;
    }

    public void a(int type) {
        mapType = type;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void a(boolean enabled) {
        switchA = enabled;
    }

    public void b(boolean enabled) {
        switchB = enabled;
    }

    public UiSettings a() {
        return uiSettings;
    }

    /** Called once after the settings; nothing to record. */
    public void b() {
    }

    /** The map's on-screen controls; only records the last value of each switch. */
    public static class UiSettings {
        public boolean switchA;
        public boolean switchB;
        public boolean switchC;

        public void a(boolean enabled) {
            switchA = enabled;
        }

        public void b(boolean enabled) {
            switchB = enabled;
        }

        public void c(boolean enabled) {
            switchC = enabled;
        }
    }
}
