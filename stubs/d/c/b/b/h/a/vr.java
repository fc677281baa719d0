// Stand-in for the AdMob SDK's ad loader factory (d.c.b.b.h.a.vr): an ad network that never
// answers.
package d.c.b.b.h.a;

import android.content.Context;

public class vr {
    /** A builder for an ad loader of the given ad unit. */
    public Pr a(Context context, String adUnitId, _x adapterCreator) {
        return new Pr();
    }
}
