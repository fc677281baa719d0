/*
 * Appnext ad-opened callback for TilesActivityCopy; opening an ad causes no app-side reaction.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdOpened;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesAdOpenedListener implements OnAdOpened {
    public TilesAdOpenedListener(TilesActivityCopy tilesActivity) {
    }
    @Override
    public void adOpened() {
    }
}
