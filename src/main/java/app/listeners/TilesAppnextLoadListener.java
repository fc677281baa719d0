/*
 * Appnext ad-loaded callback for TilesActivityCopy; the loaded banner id arrives but triggers no
 * further work.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdLoaded;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesAppnextLoadListener implements OnAdLoaded {
    public TilesAppnextLoadListener(TilesActivityCopy tilesActivity) {
    }
    @Override
    public void adLoaded(String bannerId) {
    }
}
