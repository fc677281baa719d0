package app.listeners;

import com.rensario.trueidcalller.DetailsActitity;

/**
 * The activity argument is not stored, and the override has an empty body.
 */
public class DetailsAdListener extends d.c.b.b.a.a_2 {

    public DetailsAdListener(DetailsActitity activity) {
    }

    @Override
    public void a(int i) {
    }
}
