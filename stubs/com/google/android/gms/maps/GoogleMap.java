// Stand-in for Google Maps' GoogleMap; every map member lives on its obfuscated base d.c.b.b.j.b_2.
package com.google.android.gms.maps;

public class GoogleMap extends d.c.b.b.j.b_2 {
    public static final int MAP_TYPE_NORMAL = 1;
}
