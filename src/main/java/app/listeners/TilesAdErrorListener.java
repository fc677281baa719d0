/*
 * Ad error callback that ignores both its constructor argument and the error reason, so errors
 * trigger nothing.
 */
package app.listeners;

import com.appnext.core.callbacks.OnAdError;
import com.rensario.trueidcalller.TilesActivityCopy;

public class TilesAdErrorListener implements OnAdError {
    public TilesAdErrorListener(TilesActivityCopy tilesActivityCopy) {
    }

    @Override
    public void adError(String errorReason) {
    }
}
