/*
 * Click handler on TermsConditions that starts Splashscreen with an intent built from the
 * application context. TermsConditions is not finished, so it stays below.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.Splashscreen;
import com.rensario.trueidcalller.TermsConditions;

public class TermsSplashscreenClickListener implements View.OnClickListener {
    public final TermsConditions conditions;
    public TermsSplashscreenClickListener(TermsConditions conditions) {
        this.conditions = conditions;
    }
    @Override
    public void onClick(View view) {
        conditions.startActivity(new Intent(conditions.getApplicationContext(), Splashscreen.class));
    }
}
