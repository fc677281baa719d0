// Stand-in for the AdMob SDK's native ad base (d.c.b.b.a.b.b_2): an ad network that never answers.
package d.c.b.b.a.b;

public abstract class b_2 {
    /** An image of a native ad. */
    public abstract static class b_3 {
    }
}
