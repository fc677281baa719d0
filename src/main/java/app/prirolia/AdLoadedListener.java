package app.prirolia;

import com.rensario.trueidcalller.gpstracker.MapTypeActivty;

public class AdLoadedListener extends d.c.b.b.a.i.a_2 {

    public AdLoadedListener(MapTypeActivty mapTypeActivty) {
    }

    /**
     * Does nothing. The constructor argument is not kept.
     */
    @Override
    public void a() {
            }
}
