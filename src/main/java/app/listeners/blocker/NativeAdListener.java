package app.listeners.blocker;

import com.rensario.trueidcalller.callblocker.AddActivity;

/**
 * AdMob load events of the add screen; failures are ignored.
 */
public class NativeAdListener extends d.c.b.b.a.a_2 {

    public NativeAdListener(AddActivity activity) {
    }

    @Override
    public void a(int errorCode) {
    }
}
