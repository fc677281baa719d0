// Stand-in for the AdMob SDK's ad listener (d.c.b.b.a.a_2): an ad network that never answers, so
// no event is ever delivered to these methods.
package d.c.b.b.a;

public abstract class a_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with the given error code. */
    public void a(int errorCode) {
    }

    /** The ad was loaded. */
    public void d() {
    }
}
