/*
 * Empty AdMob failure callback for Settings_Gps, so a failed load leaves the screen without any
 * follow-up.
 */
package app.prirolia;

import com.rensario.trueidcalller.gpstracker.Settings_Gps;
import com.google.android.gms.ads.AdListener;

// AdMob ad failure listener
public class SettingsAdFailedListener extends AdListener {
    public SettingsAdFailedListener(Settings_Gps settings) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
