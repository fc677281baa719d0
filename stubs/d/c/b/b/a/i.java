// Stand-in for the AdMob SDK's video controller (d.c.b.b.a.i): an ad network that never answers.
package d.c.b.b.a;

import com.google.android.gms.ads.VideoController;

public class i extends VideoController {
    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
        /** The video ended. */
        public abstract void a();
    }
}
