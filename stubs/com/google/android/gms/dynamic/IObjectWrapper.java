// Stand-in for Google Play services' object wrapper: an object carried as a binder.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    /** Local side of a wrapper; asInterface turns a binder read from a parcel back into one. */
    abstract class Stub extends Binder implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            // A binder from another process gives null here, while Play services' Stub wraps it in
            // a proxy.
            return binder instanceof IObjectWrapper ? (IObjectWrapper) binder : null;
        }
    }
}
