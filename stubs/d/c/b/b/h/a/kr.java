// Stand-in for the AdMob SDK's wrapper (d.c.b.b.h.a.kr) of an ad listener,
// as handed to Pr.
package d.c.b.b.h.a;

import d.c.b.b.a.a_2;

public class kr {
    public final a_2 a;

    public kr(a_2 a) {
        this.a = a;
    }
}
