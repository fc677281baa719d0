/*
 * Google interstitial listener for LocationPermissions; a failed load and its error code are not
 * acted on.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.rensario.trueidcalller.LocationPermissions;

public class LocationPermissionsInterstitialAdapter extends AdListener {
    public LocationPermissionsInterstitialAdapter(LocationPermissions locationPermissions) { }
    @Override
    public void onAdFailedToLoad(int errorCode) { }
}
