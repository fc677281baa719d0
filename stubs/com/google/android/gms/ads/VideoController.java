// Stand-in for the AdMob SDK's VideoController: an ad network that never answers, so there is
// never video content.
package com.google.android.gms.ads;

import d.c.b.b.a.i;

public class VideoController {
    /** Whether the ad has video content: never. */
    public boolean a() {
        return false;
    }

    /** Sets the video callbacks; with no video they are never called. */
    public void a(i.a_2 callbacks) {
    }
}
