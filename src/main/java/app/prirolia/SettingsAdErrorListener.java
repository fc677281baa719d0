/*
 * AppNext error callback for Settings_Gps; the error text it receives is ignored and nothing else
 * happens.
 */
package app.prirolia;

import com.appnext.core.callbacks.OnAdError;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// AppNext ad error listener
public class SettingsAdErrorListener implements OnAdError {
    public SettingsAdErrorListener(Settings_Gps settings) {
    }

    @Override
    public void adError(String error) {
    }
}
