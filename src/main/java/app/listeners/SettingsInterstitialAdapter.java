package app.listeners;

import com.rensario.trueidcalller.SettingsActivity;

/**
 * Ignores the SettingsActivity passed in; the int callback does nothing.
 */
public class SettingsInterstitialAdapter extends d.c.b.b.a.a_2 {
    public SettingsInterstitialAdapter(SettingsActivity activity) { }
    @Override
    public void a(int i2) { }
}
