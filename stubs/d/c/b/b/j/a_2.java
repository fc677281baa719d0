// Stand-in for the Google Maps camera update (obfuscated CameraUpdate): wraps the new position.
package d.c.b.b.j;

import d.c.b.b.f.b_2;

public final class a_2 {
    public final b_2 wrapper;

    public a_2(b_2 wrapper) {
        this.wrapper = wrapper;
    }
}
