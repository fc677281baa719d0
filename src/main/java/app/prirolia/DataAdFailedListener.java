/*
 * AdMob listener for DataActivity whose failure callback does nothing, so a failed load leaves the
 * screen unchanged.
 */
package app.prirolia;

import com.rensario.trueidcalller.gpstracker.DataActivity;
import com.google.android.gms.ads.AdListener;

// AdMob ad failed listener
public class DataAdFailedListener extends AdListener {
    public DataAdFailedListener(DataActivity dataActivity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
