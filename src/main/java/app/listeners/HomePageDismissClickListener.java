/*
 * Click handler that closes HomePage's exitDialog. The field is read at click time, so exitDialog
 * must already be set.
 */
package app.listeners;

import android.view.View;

import com.rensario.trueidcalller.HomePage;

public class HomePageDismissClickListener implements View.OnClickListener {
    public final HomePage page;
    public HomePageDismissClickListener(HomePage page) {
        this.page = page;
    }
    @Override
    public void onClick(View view) {
        page.exitDialog.dismiss();
    }
}
