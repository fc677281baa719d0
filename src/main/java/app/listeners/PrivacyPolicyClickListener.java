/*
 * Click handler on TermsConditions that shows a "Privacy & Policy" dialog. The dialog holds a
 * WebView that loads the policy page. Links are kept inside that WebView by PrivacyWebViewClient,
 * and the dialog closes through an "Ok" button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import com.rensario.trueidcalller.TermsConditions;

public class PrivacyPolicyClickListener implements View.OnClickListener {
    public final TermsConditions activity;
    public PrivacyPolicyClickListener(TermsConditions conditions) {
        this.activity = conditions;
    }
    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Privacy & Policy");
        WebView webView = new WebView(activity);
        webView.loadUrl("https://privacy.example/policy.html");
        // Without this client, a tapped link could open outside the dialog.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        builder.setView(webView);
        // The negative button only dismisses; no choice is recorded.
        builder.setNegativeButton("Ok", new DialogDismissClickListener(this));
        builder.show();
    }
}
