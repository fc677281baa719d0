package app.listeners;

import com.rensario.trueidcalller.TilesActivityCopy;

/**
 * The a(int) override has an empty body, so the int it receives has no effect.
 */
public class TilesAdListener extends d.c.b.b.a.a_2 {
    public TilesAdListener(TilesActivityCopy tilesActivityCopy) {
    }

    @Override
    public void a(int reason) {
    }
}
