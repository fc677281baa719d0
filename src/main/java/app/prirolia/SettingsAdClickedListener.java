/*
 * AppNext click callback for Settings_Gps; a click on the ad triggers nothing in this app.
 */
package app.prirolia;

import com.appnext.core.callbacks.OnAdClicked;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// AppNext ad clicked listener
public class SettingsAdClickedListener implements OnAdClicked {
    public SettingsAdClickedListener(Settings_Gps settings) {
    }

    @Override
    public void adClicked() {
    }
}
