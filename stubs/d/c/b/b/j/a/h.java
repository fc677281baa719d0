// Stand-in for the obfuscated Google Maps camera-update factory proxy: answers its calls in
// process instead of across a binder.
package d.c.b.b.j.a;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import d.c.b.b.f.b_2;
import d.c.b.b.h.e.e_2;

public class h extends d.c.b.b.h.e.a_2 implements a_2 {
    /** Call 9 reads a LatLng and a zoom and answers with a wrapped camera position. */
    @Override
    protected void b(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 9) {
            super.b(code, data, reply);
            return;
        }
        CameraPosition position = new CameraPosition(e_2.b(data), data.readFloat(), 0, 0);
        reply.writeStrongBinder(new b_2.a_2(position).asBinder());
    }
}
