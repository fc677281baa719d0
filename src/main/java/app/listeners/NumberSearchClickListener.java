/*
 * Checks the number typed on the number locator screen and opens the details screen when it is
 * valid. Four or ten characters pass; any other length shows a dialog whose OK button only closes
 * it. A ten-character entry is cut to its first four characters, so numberPrefix always holds four
 * characters when the details screen opens.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.rensario.trueidcalller.DetailsActitity;
import com.rensario.trueidcalller.NumberLocatorFragment;

public class NumberSearchClickListener implements View.OnClickListener {

    public final NumberLocatorFragment fragment;

    @Override
    public void onClick(View view) {
        // The intent and numberPrefix are set even when validation fails below.
        fragment.intent = new Intent(fragment,
                DetailsActitity.class);

        fragment.numberPrefix = fragment.mobileNumberInput.getText().toString();
        // Length counts characters, not digits, so any character typed counts; for example "98765"
        // (5) and "" (0) both fail.
        if (fragment.numberPrefix.length() != 4
                && fragment.numberPrefix.length() != 10) {
            // Five to nine characters; the three dialogs share one message and differ only in
            // their listener class.
            if (fragment.numberPrefix.length() > 4
                    && fragment.numberPrefix.length() < 10) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        fragment);
                alertDialog.setTitle("Confirm");
                alertDialog.setMessage("Please enter a valid mobile Number");
                alertDialog.setPositiveButton("OK",
                        new LongNumberDialogListener(this));
                AlertDialog alert = alertDialog.create();
                alert.show();

            } else if (fragment.numberPrefix.length() < 4) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        fragment);
                alertDialog.setTitle("Confirm");
                alertDialog.setMessage("Please enter a valid mobile Number");
                alertDialog.setPositiveButton("OK", new ShortNumberDialogListener(this));
                AlertDialog alert = alertDialog.create();
                alert.show();
            } else if (fragment.numberPrefix.length() > 10) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                        fragment);
                alertDialog.setTitle("Confirm");
                alertDialog.setMessage("Please enter a valid mobile Number");
                alertDialog.setPositiveButton("OK",
                        new TooLongNumberDialogListener(this));
                AlertDialog alert = alertDialog.create();
                alert.show();
            }
        } else {
            if (fragment.numberPrefix.length() == 10) {
                // For example "9876543210" becomes "9876", the same key that a four-character
                // entry gives.
                fragment.numberPrefix = fragment.numberPrefix.substring(0, 4);
                Log.d("mobile", fragment.numberPrefix);
            }


            // The intent has no extras; the key stays only in fragment.numberPrefix.
            fragment.startActivity(fragment.intent);
        }
    }

    public NumberSearchClickListener(NumberLocatorFragment fragment) {
        this.fragment = fragment;
    }
}
