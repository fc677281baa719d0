/*
 * Appnext ad-click callback for TilesActivityCopy; a click triggers no app-side action or
 * navigation.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdClicked;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesAdClickListener implements OnAdClicked {
    public TilesAdClickListener(TilesActivityCopy tilesActivity) {
    }
    @Override
    public void adClicked() {
    }
}
