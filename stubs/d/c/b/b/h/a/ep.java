// Stand-in for the AdMob SDK's parcel helper (d.c.b.b.h.a.ep).
package d.c.b.b.h.a;

import android.os.IInterface;
import android.os.Parcel;

public class ep {
    /** Writes the interface's binder, or null. */
    public static void a(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
