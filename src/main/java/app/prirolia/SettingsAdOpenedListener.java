/*
 * AppNext opened callback for Settings_Gps that does nothing when the ad is shown.
 */
package app.prirolia;

import com.appnext.core.callbacks.OnAdOpened;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// AppNext ad opened listener
public class SettingsAdOpenedListener implements OnAdOpened {
    public SettingsAdOpenedListener(Settings_Gps settings) {
    }

    @Override
    public void adOpened() {
    }
}
