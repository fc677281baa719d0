// Stand-in for the obfuscated Google Play services binder proxy base: N() gives a request parcel,
// a(code, data) answers it through b(...), which a subclass implements in process.
package d.c.b.b.h.e;

import android.os.Parcel;
import android.os.RemoteException;

public class a_2 {
    public Parcel N() {
        return Parcel.obtain();
    }

    public Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            b(code, data, reply);
        } finally {
            data.recycle();
        }
        reply.setDataPosition(0);
        return reply;
    }

    /** Handles one call; the base knows none. */
    protected void b(int code, Parcel data, Parcel reply) throws RemoteException {
        throw new RemoteException("Unknown call " + code);
    }
}
