package app.listeners;

import com.rensario.trueidcalller.TilesActivityCopy;

/**
 * The activity argument is not stored, and the override has an empty body.
 */
public class TilesAdCallback extends d.c.b.b.a.i.a_2 {

    public TilesAdCallback(TilesActivityCopy activity) {
    }

    @Override
    public void a() {
    }
}
