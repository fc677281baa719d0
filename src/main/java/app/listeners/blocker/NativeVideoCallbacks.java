package app.listeners.blocker;

import com.rensario.trueidcalller.callblocker.MainActivity;

/**
 * Video events of the call-blocker screen's AdMob ad; nothing to do.
 */
public class NativeVideoCallbacks extends d.c.b.b.a.i.a_2 {

    public NativeVideoCallbacks(MainActivity activity) {
    }

    @Override
    public void a() {
    }
}
