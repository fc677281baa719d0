// Stand-in for the obfuscated Google Play services object wrapper: an object carried as a binder.
package d.c.b.b.f;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface b_2 extends IInterface {

    /** Local wrapper of one value; a(IBinder) turns the binder read from a parcel back into it. */
    class a_2 extends Binder implements b_2 {
        public final Object value;

        public a_2(Object value) {
            this.value = value;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static b_2 a(IBinder binder) {
            return binder instanceof b_2 ? (b_2) binder : null;
        }
    }
}
