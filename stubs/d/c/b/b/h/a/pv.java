// Stand-in for the AdMob SDK's unified native ad implementation (d.c.b.b.h.a.pv): an ad network
// that never answers, so no instance is ever made.
package d.c.b.b.h.a;

import java.util.List;

import d.c.b.b.a.b.b_2;
import d.c.b.b.a.b.j;

public abstract class pv extends j {
    /** Images. */
    public List<b_2.b_3> b;

    /** Icon. */
    public vu c;
}
