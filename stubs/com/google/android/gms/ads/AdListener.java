// Stand-in for the AdMob SDK's AdListener: an ad network that never answers, so no event comes.
package com.google.android.gms.ads;

import d.c.b.b.a.a_2;

public abstract class AdListener extends a_2 {
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }
}
