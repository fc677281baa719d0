/*
 * After an ad closes, opens the screen chosen by the tiles activity's pendingAdRequestCode. Each
 * code from 10 to 80, in steps of ten, maps to one activity class. Any other value opens nothing.
 * The field is only read here and never reset, so a later close acts on the same code unless the
 * activity changes it first.
 */
package app.listeners;

import android.content.Intent;

import com.appnext.core.callbacks.OnAdClosed;
import com.rensario.trueidcalller.AreaCodes;
import com.rensario.trueidcalller.ISDCodesActivity;
import com.rensario.trueidcalller.NumberLocatorFragment;
import com.rensario.trueidcalller.ReportFragment;
import com.rensario.trueidcalller.SettingsActivity;
import com.rensario.trueidcalller.TilesActivityCopy;
import com.rensario.trueidcalller.callblocker.MainActivity;
import com.rensario.trueidcalller.gpstracker.DataActivity;
import com.rensario.trueidcalller.gpstracker.Settings_Gps;

public class TilesMenuNavigator implements OnAdClosed {

    public final TilesActivityCopy activity;

    public TilesMenuNavigator(TilesActivityCopy activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The checks are separate ifs rather than else-ifs, but they compare one value against
        // distinct constants, so at most one branch runs. For example, 30 starts only
        // DataActivity.
        if (activity.pendingAdRequestCode == 10) {
            activity.startActivity(new Intent(activity.getApplicationContext(), NumberLocatorFragment.class));
        }
        if (activity.pendingAdRequestCode == 20) {
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        }
        if (activity.pendingAdRequestCode == 30) {
            activity.startActivity(new Intent(activity.getApplicationContext(), DataActivity.class));
        }
        if (activity.pendingAdRequestCode == 40) {
            activity.startActivity(new Intent(activity.getApplicationContext(), SettingsActivity.class));
        }
        if (activity.pendingAdRequestCode == 50) {
            activity.startActivity(new Intent(activity.getApplicationContext(), ReportFragment.class));
        }
        if (activity.pendingAdRequestCode == 60) {
            activity.startActivity(new Intent(activity.getApplicationContext(), AreaCodes.class));
        }
        if (activity.pendingAdRequestCode == 70) {
            activity.startActivity(new Intent(activity.getApplicationContext(), ISDCodesActivity.class));
        }
        if (activity.pendingAdRequestCode == 80) {
            activity.startActivity(new Intent(activity.getApplicationContext(), Settings_Gps.class));
        }
    }
}
