package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.TilesActivityCopy;

/**
 * The onAdFailedToLoad override has an empty body, so the int it receives has no effect.
 */
public class TilesAdListener extends AdListener {
    public TilesAdListener(TilesActivityCopy tilesActivityCopy) {
    }

    @Override
    public void onAdFailedToLoad(int reason) {
    }
}
