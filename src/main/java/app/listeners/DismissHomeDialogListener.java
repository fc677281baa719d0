package app.listeners;

import android.view.View;

import com.rensario.trueidcalller.HomePage;

/**
 * Any click closes the title dialog on HomePage, so introDialog must be non-null by then.
 */
public class DismissHomeDialogListener implements View.OnClickListener{
    private final HomePage homePage;

    public DismissHomeDialogListener(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void onClick(View v) {
        homePage.introDialog.dismiss();
    }

}
