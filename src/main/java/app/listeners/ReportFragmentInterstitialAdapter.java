package app.listeners;

import com.rensario.trueidcalller.ReportFragment;

/**
 * Ignores the ReportFragment passed in; the int callback does nothing.
 */
public class ReportFragmentInterstitialAdapter extends d.c.b.b.a.a_2 {
    public ReportFragmentInterstitialAdapter(ReportFragment fragment) { }
    @Override
    public void a(int i2) { }
}
