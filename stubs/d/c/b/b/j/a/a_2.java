// Stand-in for the obfuscated Google Maps camera-update factory interface.
package d.c.b.b.j.a;

public interface a_2 {
}
