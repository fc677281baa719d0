/*
 * Routes the user after the Settings_Gps screen's own AppNext interstitial closes, using
 * nextTarget as set by the click listener that showed the ad.
 */
package app.prirolia;

import android.content.Intent;

import com.appnext.core.callbacks.OnAdClosed;
import com.rensario.trueidcalller.gpstracker.Interval;
import com.rensario.trueidcalller.gpstracker.MapTypeActivty;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

// AppNext ad closed listener
public class SettingsAdClosedListener implements OnAdClosed {
    public final Settings_Gps settings;

    public SettingsAdClosedListener(Settings_Gps settings) {
        this.settings = settings;
    }

    @Override
    public void onAdClosed() {
        // 10 comes from IntervalClickListener and opens Interval; 20 comes from
        // MapTypeClickListener and opens MapTypeActivty; any other value opens nothing.
        if (settings.nextTarget == 10) {
            Intent intent = new Intent(settings.getApplicationContext(), Interval.class);
            settings.startActivity(intent);
        }
        if (settings.nextTarget == 20) {
            Intent intent = new Intent(settings.getApplicationContext(), MapTypeActivty.class);
            settings.startActivity(intent);
        }
    }
}
