// Stand-in for the AdMob SDK's wrapper (d.c.b.b.h.a.sv) of an app install ad listener,
// as handed to Pr.
package d.c.b.b.h.a;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class sv {
    public final NativeAppInstallAd.OnAppInstallAdLoadedListener a;

    public sv(NativeAppInstallAd.OnAppInstallAdLoadedListener a) {
        this.a = a;
    }
}
