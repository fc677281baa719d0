// Stand-in for the AdMob SDK's app install ad implementation (d.c.b.b.h.a.Ju): an ad network that
// never answers, so no instance is ever made.
package d.c.b.b.h.a;

import java.util.List;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

import d.c.b.b.a.b.b_2;

public abstract class Ju extends NativeAppInstallAd {
    /** Images. */
    public List<b_2.b_3> b;

    /** Icon. */
    public vu c;
}
