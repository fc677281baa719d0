// Stand-in for the obfuscated Google Maps MarkerOptions: the marker's position.
package d.c.b.b.j.b;

import com.google.android.gms.maps.model.LatLng;

public class e_2 {
    public LatLng a_5;
}
