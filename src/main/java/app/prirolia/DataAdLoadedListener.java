package app.prirolia;

import com.rensario.trueidcalller.gpstracker.DataActivity;

public class DataAdLoadedListener extends d.c.b.b.a.i.a_2 {
    /**
     * The argument is dropped.
     */
    public DataAdLoadedListener(DataActivity dataActivity) {
    }

    @Override
    public void a() {
    }
}
