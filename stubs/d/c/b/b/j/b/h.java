// Stand-in for the obfuscated Google Maps PolylineOptions: points, width, colour, geodesic flag.
package d.c.b.b.j.b;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class h {
    public final List<LatLng> a_5 = new ArrayList<>();
    public float b;
    public int c;
    public boolean f;
}
