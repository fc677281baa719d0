// Stand-in for the AdMob SDK's wrapper (d.c.b.b.h.a.iu) of native ad options,
// as handed to Pr.
package d.c.b.b.h.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class iu {
    public final NativeAdOptions a;

    public iu(NativeAdOptions a) {
        this.a = a;
    }
}
