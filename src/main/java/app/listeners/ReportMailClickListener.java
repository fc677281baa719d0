/*
 * Click handler that hands a bare mailto: URI to the platform through the report fragment, so a
 * mail app opens with every field empty.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rensario.trueidcalller.ReportFragment;

/**
 * Opens the mail composer for a report. No address is filled in; the user types one.
 */
public class ReportMailClickListener implements View.OnClickListener {
    public final ReportFragment reportFragment;

    public ReportMailClickListener(ReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void onClick(View v) {
        // ACTION_SENDTO with a mailto: URI asks for apps that send mail.
        reportFragment.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
    }
}
