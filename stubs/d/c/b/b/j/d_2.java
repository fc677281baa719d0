// Stand-in for the obfuscated Google Maps ready callback: the map arrives through a(b_2).
package d.c.b.b.j;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface d_2 extends OnMapReadyCallback {
    void a(b_2 map);

    @Override
    default void onMapReady(GoogleMap map) {
        a(map);
    }
}
