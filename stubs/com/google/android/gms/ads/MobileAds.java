// Stand-in for the AdMob SDK's MobileAds: the ad network stand-in needs no initialisation.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
