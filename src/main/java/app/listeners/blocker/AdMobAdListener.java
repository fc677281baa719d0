package app.listeners.blocker;

import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * AdMob load events of the call-blocker screen; failures are ignored.
 */
public class AdMobAdListener extends d.c.b.b.a.a_2 {

    public AdMobAdListener(MainActivity activity) {
    }

    @Override
    public void a(int errorCode) {
    }
}
