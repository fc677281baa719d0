// Stand-in for the AdMob SDK's client entry point (d.c.b.b.h.a.Fr): an ad network that never
// answers.
package d.c.b.b.h.a;

public class Fr {
    private static final vr LOADER_FACTORY = new vr();

    /** The factory of ad loader builders. */
    public static vr c() {
        return LOADER_FACTORY;
    }
}
