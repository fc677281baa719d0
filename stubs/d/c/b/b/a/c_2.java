// Stand-in for the AdMob SDK's ad request (d.c.b.b.a.c_2): an ad network that never answers.
package d.c.b.b.a;

public class c_2 {
    /** The request as handed to an interstitial. */
    public final b_3 a = new b_3();

    /** Request data; nothing is ever sent. */
    public static class b_3 {
    }

    /** Builds a default request. */
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
