// Stand-in for the AdMob SDK's interstitial ad (d.c.b.b.a.g_2): an ad network that never answers,
// so the ad is never loaded and never shown.
package d.c.b.b.a;

import android.content.Context;

public class g_2 {
    public final b_3 a_5 = new b_3();

    public g_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener; it is never called. */
    public void a(a_2 listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    /** The interstitial's loader. */
    public static class b_3 {
        /** Takes the request; nothing comes back. */
        public void a(c_2.b_3 request) {
        }

        /** Whether a load is in progress: none ever is. */
        public boolean b() {
            return false;
        }

        /** Shows the ad: there is none, so nothing happens. */
        public void c() {
        }
    }
}
