// Stand-in for the AdMob SDK's wrapper (d.c.b.b.h.a.xv) of a unified native ad listener,
// as handed to Pr.
package d.c.b.b.h.a;

import d.c.b.b.a.b.j;

public class xv {
    public final j.a_2 a;

    public xv(j.a_2 a) {
        this.a = a;
    }
}
