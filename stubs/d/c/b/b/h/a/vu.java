// Stand-in for the AdMob SDK's native ad image (d.c.b.b.h.a.vu): an ad network that never answers,
// so no instance is ever made.
package d.c.b.b.h.a;

import android.graphics.drawable.Drawable;

import d.c.b.b.a.b.b_2;

public abstract class vu extends b_2.b_3 {
    public Drawable b;
}
