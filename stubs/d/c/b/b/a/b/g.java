// Stand-in for the AdMob SDK's content ad (d.c.b.b.a.b.g): an ad network that never answers, so no
// instance is ever handed out.
package d.c.b.b.a.b;

public abstract class g {
    /** Headline. */
    public abstract String b();
}
