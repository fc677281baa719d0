// Stand-in for the AdMob SDK's ad loader (d.c.b.b.a.b_2): an ad network that never answers.
package d.c.b.b.a;

import android.content.Context;

import d.c.b.b.h.a.Pr;

public class b_2 {
    public b_2(Context context, Pr loader) {
    }

    /** Takes the request; no ad and no callback ever comes back. */
    public void a(c_2 request) {
    }
}
