// Stand-in for the AdMob SDK's wrapper (d.c.b.b.h.a.tv) of a content ad listener,
// as handed to Pr.
package d.c.b.b.h.a;

import com.google.android.gms.ads.formats.NativeContentAd;

public class tv {
    public final NativeContentAd.OnContentAdLoadedListener a;

    public tv(NativeContentAd.OnContentAdLoadedListener a) {
        this.a = a;
    }
}
