// Stand-in for Google Maps' UiSettings, the map's on-screen controls: only records the last value
// of each switch.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean switchA;
    public boolean switchB;
    public boolean switchC;

    public void a(boolean enabled) {
        switchA = enabled;
    }

    public void b(boolean enabled) {
        switchB = enabled;
    }

    public void c(boolean enabled) {
        switchC = enabled;
    }
}
