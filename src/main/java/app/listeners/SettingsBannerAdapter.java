/*
 * Video lifecycle callback for a SettingsActivity ad; video end triggers nothing here.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.rensario.trueidcalller.SettingsActivity;

public class SettingsBannerAdapter extends VideoController.VideoLifecycleCallbacks {
    public SettingsBannerAdapter(SettingsActivity settingsActivity) {
    }
    @Override
    public void onVideoEnd() {
    }
}
