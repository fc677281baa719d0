// Stand-in for the AdMob SDK's app install ad (d.c.b.b.a.b.f): an ad network that never answers,
// so no instance is ever handed out.
package d.c.b.b.a.b;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

import d.c.b.b.a.i;

public abstract class f {
    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    public abstract i h();

    /** Listener for loaded app install ads. */
    public interface a_2 extends NativeAppInstallAd.OnAppInstallAdLoadedListener {
        void a(f ad);

        @Override
        default void onAppInstallAdLoaded(NativeAppInstallAd ad) {
            a(ad);
        }
    }
}
