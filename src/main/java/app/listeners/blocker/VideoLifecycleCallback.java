package app.listeners.blocker;

import com.rensario.trueidcalller.callblocker.AddActivity;

/**
 * Video events of the add screen's AdMob ad; nothing to do.
 */
public class VideoLifecycleCallback extends d.c.b.b.a.i.a_2 {

    public VideoLifecycleCallback(AddActivity activity) {
    }

    @Override
    public void a() {
    }
}
