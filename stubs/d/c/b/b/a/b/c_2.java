// Stand-in for the AdMob SDK's native ad options (d.c.b.b.a.b.c_2).
package d.c.b.b.a.b;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class c_2 extends NativeAdOptions {
    /** Builds the options. */
    public static class a_2 {
        /** Video options; taken, unused. */
        public d.c.b.b.a.j d;

        public c_2 a() {
            return new c_2();
        }
    }
}
