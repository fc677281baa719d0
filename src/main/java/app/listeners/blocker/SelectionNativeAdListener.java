package app.listeners.blocker;

import com.rensario.trueidcalller.callblocker.BlockSelection;

/**
 * AdMob load events of the selection screen; failures are ignored.
 */
public class SelectionNativeAdListener extends d.c.b.b.a.a_2 {

    public SelectionNativeAdListener(BlockSelection activity) {
    }

    @Override
    public void a(int errorCode) {
    }
}
