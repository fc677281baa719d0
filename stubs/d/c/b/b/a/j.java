// Stand-in for the AdMob SDK's video options (d.c.b.b.a.j).
package d.c.b.b.a;

public class j {
    /** Builds default video options. */
    public static class a_2 {
        public j a() {
            return new j();
        }
    }
}
