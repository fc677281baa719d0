/*
 * AdMob listener for MapTypeActivty whose load-failure callback is empty, so the screen ignores
 * failed loads.
 */
package app.prirolia;

import com.rensario.trueidcalller.gpstracker.MapTypeActivty;
import com.google.android.gms.ads.AdListener;

// AdMob ad failed listener
public class MapTypeAdFailedListener extends AdListener {
    public MapTypeAdFailedListener(MapTypeActivty activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
