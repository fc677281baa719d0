package app.listeners;

import com.rensario.trueidcalller.SettingsActivity;

/**
 * Ignores the SettingsActivity passed in; the overridden callback does nothing.
 */
public class SettingsBannerAdapter extends d.c.b.b.a.i.a_2 {
    public SettingsBannerAdapter(SettingsActivity settingsActivity) {
    }
    @Override
    public void a() {
    }
}
