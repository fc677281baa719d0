// Stand-in for the obfuscated Google Play services parcel helper: writes and reads a LatLng.
package d.c.b.b.h.e;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    public static void a(Parcel parcel, LatLng latLng) {
        parcel.writeDouble(latLng.latitude);
        parcel.writeDouble(latLng.longitude);
    }

    public static LatLng b(Parcel parcel) {
        return new LatLng(parcel.readDouble(), parcel.readDouble());
    }
}
