/*
 * Takes an Interval but keeps no reference to it, and its ad-load-failure callback does nothing.
 */
package app.prirolia;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.gpstracker.Interval;

public class AdFailedListener extends AdListener {
    public AdFailedListener(Interval activity) {

        }

    @Override
    public void onAdFailedToLoad(int error) {

    }
}
