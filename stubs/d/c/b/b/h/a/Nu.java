// Stand-in for the AdMob SDK's content ad implementation (d.c.b.b.h.a.Nu): an ad network that
// never answers, so no instance is ever made.
package d.c.b.b.h.a;

import java.util.List;

import com.google.android.gms.ads.formats.NativeContentAd;

import d.c.b.b.a.b.b_2;

public abstract class Nu extends NativeContentAd {
    /** The ad's text assets. */
    public a_2 a_5;

    /** Images. */
    public List<b_2.b_3> b;

    /** Logo. */
    public vu c;

    public interface a_2 {
        /** Body. */
        String e();

        /** Call to action. */
        String c();

        /** Advertiser. */
        String l();
    }
}
