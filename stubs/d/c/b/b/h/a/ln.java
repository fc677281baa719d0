// Stand-in for the AdMob SDK's hash helper (d.c.b.b.h.a.ln).
package d.c.b.b.h.a;

public class ln {
    /** The hash contribution of a field: 31 times the running value plus the field's hash. */
    public static int c(int value, Integer field) {
        return 31 * value + (field == null ? 0 : field.hashCode());
    }

    public static int b(int value, Long field) {
        return 31 * value + (field == null ? 0 : field.hashCode());
    }
}
