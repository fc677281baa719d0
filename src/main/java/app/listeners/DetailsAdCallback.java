package app.listeners;

import com.rensario.trueidcalller.DetailsActitity;

/**
 * The activity argument is not stored, and the override has an empty body.
 */
public class DetailsAdCallback extends d.c.b.b.a.i.a_2 {

    public DetailsAdCallback(DetailsActitity activity) {
    }

    @Override
    public void a() {
    }
}
