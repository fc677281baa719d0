/*
 * Click handler that shows the home page's admobAdDialog, so the page must build that dialog
 * before any click arrives.
 */
package app.listeners;

import android.view.View;

import com.rensario.trueidcalller.HomePage;

public class HomePageDialogClickListener implements View.OnClickListener {

    public final HomePage page;

    @Override
    public void onClick(View v) {
        page.admobAdDialog.show();
    }

    public HomePageDialogClickListener(HomePage page) {
        this.page = page;
    }
}
