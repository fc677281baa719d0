/*
 * WebViewClient that loads every requested URL in the same WebView and returns true, so navigation
 * stays there.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivacyWebViewClient extends WebViewClient {
    public PrivacyWebViewClient(PrivacyPolicyClickListener listener) { }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
