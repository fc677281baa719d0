package app.listeners;

import android.util.Log;

import com.rensario.trueidcalller.OutgoingActivity;

import d.c.b.b.a.a_2;

public class OutgoingAdLoadListener extends a_2 {
    @Override
    public void a(int c) {
        // Logs the error code appended to the tag text, for example code 3 gives "adloading3".
        Log.v("adloading", "adloading" + c);
    }

    public OutgoingAdLoadListener(OutgoingActivity activity) {
        return;
    }
}
