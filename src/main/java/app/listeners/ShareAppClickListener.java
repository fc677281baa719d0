/*
 * Fades the tapped view and offers a chooser for sharing the app's name and store link as text.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.rensario.trueidcalller.HomePage;

public class ShareAppClickListener implements View.OnClickListener {

    public final HomePage page;

    @Override
    public void onClick(View view) {
        view.startAnimation(page.fadeAnimation);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TITLE, "True Mobile Caller ID Locator and Blocker");
        // The text is the app name, a newline, then the store prefix with the package name
        // appended.
        intent.putExtra(Intent.EXTRA_TEXT,
                new StringBuilder()
                        .append("True Mobile Caller ID Locator and Blocker")
                        .append("\nhttps://play.google.com/store/apps/details?id=")
                        .append(page.getPackageName()).toString());
        page.startActivity(Intent.createChooser(intent, "share"));
    }

    public ShareAppClickListener(HomePage page) {
        this.page = page;
    }
}
