package app.listeners;

import com.rensario.trueidcalller.ReportFragment;

/**
 * Ignores the ReportFragment passed in; the overridden callback does nothing.
 */
public class ReportFragmentBannerAdapter extends d.c.b.b.a.i.a_2 {
    public ReportFragmentBannerAdapter(ReportFragment fragment) { }
    @Override
    public void a() { }
}
