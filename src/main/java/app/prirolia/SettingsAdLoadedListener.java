package app.prirolia;

import com.rensario.trueidcalller.gpstracker.Settings_Gps;

/**
 * The constructor drops its argument.
 */
public class SettingsAdLoadedListener extends d.c.b.b.a.i.a_2 {
    public SettingsAdLoadedListener(Settings_Gps settings) {
    }

    @Override
    public void a() {
    }
}
