package app.listeners.blocker;

import com.rensario.trueidcalller.callblocker.BlockSelection;

/**
 * Video events of the selection screen's AdMob ad; nothing to do.
 */
public class SelectionVideoLifecycleCallback extends d.c.b.b.a.i.a_2 {

    public SelectionVideoLifecycleCallback(BlockSelection activity) {
    }

    @Override
    public void a() {
    }
}
