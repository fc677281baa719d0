// Stand-in for the AdMob SDK's unified native ad (d.c.b.b.a.b.j): an ad network that never
// answers, so no instance is ever handed out.
package d.c.b.b.a.b;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import d.c.b.b.a.i;

public abstract class j extends UnifiedNativeAd {
    @Override
    public abstract i h();

    /** Listener for loaded unified native ads. */
    public interface a_2 {
        void a(j ad);
    }
}
