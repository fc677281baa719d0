// Stand-in for the AdMob SDK's binder proxy base: there is no remote side.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class BaseProxy {
    /** A fresh parcel for a call. */
    public Parcel obtainAndWriteInterfaceToken() {
        return Parcel.obtain();
    }

    /** Makes call {@code code} with {@code data}: nobody answers, so the parcel is only recycled. */
    public void transactOneway(int code, Parcel data) {
        data.recycle();
    }
}
