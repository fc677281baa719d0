package app.prirolia;

import android.content.Intent;
import android.net.Uri;

import app.util.AppUtils;
import com.rensario.trueidcalller.gpstracker.BestRoutesFind;

public class NavigateRunnable implements Runnable {

    public final BestRoutesFind routes;

    public NavigateRunnable(BestRoutesFind routes) {
        this.routes = routes;
    }

    @Override
    public void run() {
        // Dismisses the loading dialog before leaving the screen.
        routes.loadingDialog.dismiss();
        // Builds a google.navigation URI from the encoded destination text, so a '#' or '?' stays
        // in the query. setPackage restricts the intent to the Google Maps app.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.newStringBuilder("google.navigation:q=").append(Uri.encode(routes.destinationField.getText().toString())).toString()));
        intent.setPackage("com.google.android.apps.maps");
        routes.startActivity(intent);

    }
}
