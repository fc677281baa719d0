/*
 * Turns the country picked in the number locator's spinner into a dialing code and stores it in
 * the fragment's static selectedCountryCode.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.rensario.trueidcalller.NumberLocatorFragment;

public class NumberLocatorSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final NumberLocatorFragment fragment;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // key starts empty but is never stored empty, because a label that matches nothing returns
        // early.
        String key = "";

        // The spinner's current item is read rather than the position argument and is matched,
        // ignoring case, against eight fixed labels; for example "+44(uk)" gives "44". A label
        // outside the list or spaced differently, such as "+91 (India)", leaves the previous code
        // in place.
        if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+91(India)")) {
            key = "91";
        } else if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+98(Iran)")) {
            key = "98";
        } else if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+39(Italy)")) {
            key = "39";
        } else if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+92(Pakisthan)")) {
            key = "92";
        } else if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+44(UK)")) {
            key = "44";
        } else if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+57(Columbia)")) {
            key = "57";
        } else if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+60(Malaysia)")) {
            key = "60";
        } else if (fragment.countrySpinner.getSelectedItem().toString().equalsIgnoreCase("+64(New Zealand)")) {
            key = "64";
        } else return;

        // selectedCountryCode is static, so the last selection is shared by every fragment instance.
        NumberLocatorFragment.selectedCountryCode = key;
    }

    public NumberLocatorSpinnerListener(NumberLocatorFragment fragment) {
        this.fragment = fragment;
    }
}
