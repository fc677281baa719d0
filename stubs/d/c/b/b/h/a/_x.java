// Stand-in for the AdMob SDK's mediation adapter creator (d.c.b.b.h.a._x): there are no adapters.
package d.c.b.b.h.a;

public class _x {
}
