/*
 * AppNext loaded callback for Settings_Gps; it receives the placement id but takes no action with
 * it.
 */
package app.prirolia;

import com.appnext.core.callbacks.OnAdLoaded;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// AppNext ad loaded listener
public class SettingsAppnextLoadedListener implements OnAdLoaded {
    public SettingsAppnextLoadedListener(Settings_Gps settings) {
    }

    @Override
    public void adLoaded(String placementId) {
    }
}
