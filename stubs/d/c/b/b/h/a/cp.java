// Stand-in for the AdMob SDK's binder proxy base (d.c.b.b.h.a.cp): there is no remote side.
package d.c.b.b.h.a;

import android.os.Parcel;

public class cp {
    /** A fresh parcel for a call. */
    public Parcel N() {
        return Parcel.obtain();
    }

    /** Makes call {@code code} with {@code data}: nobody answers, so the parcel is only recycled. */
    public void b(int code, Parcel data) {
        data.recycle();
    }
}
