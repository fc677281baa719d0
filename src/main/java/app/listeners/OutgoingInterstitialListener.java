package app.listeners;

import com.rensario.trueidcalller.OutgoingActivity;

/**
 * No action on the event. The activity argument is not kept.
 */
public class OutgoingInterstitialListener extends d.c.b.b.a.i.a_2 {
    @Override
    public void a() {
    }

    public OutgoingInterstitialListener(OutgoingActivity outgoingActivity) {
    }
}
