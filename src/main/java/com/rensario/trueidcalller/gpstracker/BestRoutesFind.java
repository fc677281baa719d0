/*
 * Lets the user enter a destination while a map follows their current position and shows its
 * street address, with banner and native install ads around it. onCreate requests a banner only
 * when some network reports connected, and builds a native ad loader whose install listener is
 * given the loading dialog. It then requests the map asynchronously through
 * LocationPermissionListener and subscribes this activity to network location updates if either
 * location permission is held. Each update moves the camera and reverse-geocodes the point into
 * startPlace. findWay shows the loading dialog and posts NavigateRunnable five seconds later, and
 * onDestroy removes the location subscription made in onCreate.
 */
package com.rensario.trueidcalller.gpstracker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AppInstallAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.rensario.trueidcalller.R;
import com.rensario.trueidcalller.TilesActivityCopy;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.util.AppUtils;
import app.listeners.InterstitialAdManager;
import app.prirolia.LocationPermissionListener;
import app.prirolia.NavigateRunnable;
import app.prirolia.RoutesAdFailedListener;
import app.prirolia.RoutesAdLoadedListener;
import app.prirolia.RoutesAppInstallListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class BestRoutesFind extends Activity implements LocationListener{
/**
 * Shows the first address line of the latest geocoded location, and keeps its old text when a
 * lookup yields nothing.
 */
public TextView startPlace;
/**
 * Latest reverse-geocoding result, with at most one entry because getFromLocation is asked for 1
 * result; it keeps its previous value when a lookup throws.
 */
public List<Address> addresses;
public Geocoder geocoder;
/**
 * Set once in onCreate from isNetworkAvailable; in this class it only decides whether the banner
 * ad is requested.
 */
public boolean connected = false;
public EditText destinationField;
/**
 * Dialog with a blue spinner, built in onCreate and shown by findWay; no method in this class
 * dismisses it, and it is passed to RoutesAppInstallListener.
 */
public Dialog loadingDialog;
/**
 * Read by onCreate and onLocationChanged; this class never assigns it, so onLocationChanged relies
 * on it having been set elsewhere first.
 */
public GoogleMap map;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.best_find_routes);
        // The shared interstitial manager is initialized with this activity before any other ad
        // setup.
        InterstitialAdManager.getInstance().initialize(this);
        connected = isNetworkAvailable();
        // With no connected network the banner view stays without a request; the native loader
        // below is built either way.
        if(connected) {
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }

        // Inflated with no parent because the Dialog becomes the view's container.
        View view = LayoutInflater.from(this).inflate(R.layout.best_route_dialog,null);
        loadingDialog = new Dialog(this, R.style.AppTheme);
        loadingDialog.setContentView(view);
        ProgressBar progressBar = (ProgressBar)loadingDialog.findViewById(R.id.progressBar);
        // MULTIPLY blends the spinner's indeterminate drawable with blue, so it keeps its shape
        // and takes the blue tint.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY);

        // The back key cannot close the dialog, so it stays up through the whole delay started in
        // findWay.
        loadingDialog.setCancelable(false);


        // The Mobile Ads SDK is initialized with the app id before the native loader is built.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string
                        .admob_app_id));
        Context context = getApplicationContext();
        String adUnitId = getResources().getString(R.string
                .admob_native);
        // Throws NullPointerException at once if the application context is null.
        Preconditions.checkNotNull(context, "context cannot be null");
        // AppUtils.buildAd gives the native loader builder; each setter below may throw
        // RemoteException, which is only logged, so one failed step does not stop the rest of the
        // setup.
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), context, adUnitId);
        RoutesAppInstallListener appInstallListener = new RoutesAppInstallListener(this, loadingDialog);
        try {
            builder.addAppInstallAdListener(new AppInstallAdListenerWrapper(appInstallListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to add app install ad listener", e);
        }
        // Native options carry default video options and are attached to the builder.
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
        NativeAdOptions adOptions = optionsBuilder.build();
        try {
            builder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
        } catch (RemoteException e) {
            AdLog.w("Failed to specify native ad options", e);
        }
        // RoutesAdFailedListener receives the loader's general ad events, including load failures.
        RoutesAdFailedListener adFailedListener = new RoutesAdFailedListener(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adFailedListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building throws, adLoader stays null and no native request is made, but map and
        // location setup below still run.
        try {
            adLoader = new AdLoader(context, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        destinationField = (EditText)findViewById(R.id.des_place);
        startPlace = (TextView)findViewById(R.id.start_place);
        // Uses the device locale, so address lines come back in the user's language.
        geocoder = new Geocoder(this, Locale.getDefault());
        // On a new activity map is still null, so this branch requests the map; the toast shows
        // only if map was already set.
        if(map == null) {
            ((MapFragment) getFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(new LocationPermissionListener(this));

        }else{
            Toast.makeText(getApplicationContext(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
        }

        LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
        int finePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Either permission is enough; with neither, no updates are requested and startPlace never
        // changes.
        if (finePermission == PackageManager.PERMISSION_GRANTED ||
                coarsePermission == PackageManager.PERMISSION_GRANTED) {
            // Network provider only, with updates at least 400 ms apart and only after 1000 m of
            // movement, delivered to this activity's onLocationChanged.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, this);
        }

    }

    /**
     * Centres the camera on the new point at zoom 13 with no tilt and north up, then asks the
     * geocoder for one address. An IOException is printed and addresses keeps its earlier result,
     * so startPlace may keep showing the previous address.
     */
    @Override
    public void onLocationChanged(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 13, 0, 0)));
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && !addresses.isEmpty()) {
            startPlace.setText(addresses.get(0).getAddressLine(0));
        }
    }

    /**
     * Provider status, enable and disable events are ignored.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Walks every entry from getAllNetworkInfo and returns true on the first one in CONNECTED
     * state; a missing service or null array counts as offline. Example: wifi disconnected and
     * mobile connected gives true.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (NetworkInfo anInfo : info) {
                    if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
/**
 * Needs a destination: an empty field gets an inline error and nothing else happens; otherwise the
 * loading dialog appears and NavigateRunnable runs after 5000 ms.
 */
public void findWay(View v){
    // Only a length of 0 is rejected, so a field holding just spaces passes.
    if(destinationField.getText().length()==0){
       destinationField.setError("Enter Destination");
    }else {

        loadingDialog.show();
        Handler handler = new Handler();
        Runnable runnable = new NavigateRunnable(this);

        // Neither the handler nor the runnable is kept in a field, so this class cannot remove the
        // pending callback.
        handler.postDelayed(runnable, 5000);

    }
}
    /**
     * super is not called, so back opens the tiles screen and then finishes this one.
     */
    @Override
    public void onBackPressed() {
        AppUtils.launchActivity(this, TilesActivityCopy.class);
        finish();
    }

    /**
     * Removes this listener before super so no location update reaches the destroyed activity;
     * this also runs when onCreate made no request.
     */
    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    /**
     * Registers each asset view with adView, then fills it. Video content shows the MediaView and
     * hides the static image; otherwise the first image is used, so a non-video ad must carry at
     * least one image, and every ad needs an icon. Price, store and rating views turn INVISIBLE
     * when their asset is null, which keeps their space.
     */
    @SuppressLint({"WrongConstant"})
    public void populateAppInstallAdView(NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        VideoController vc = nativeAd.getVideoController();
        // Video lifecycle events go to RoutesAdLoadedListener, which is given this activity.
        vc.setVideoLifecycleCallbacks(new RoutesAdLoadedListener(this));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);
        // Whichever media view is not used is set GONE so it takes no space.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(nativeAd.getImages().get(0).getDrawable());
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Registering the ad after all views are bound lets the SDK track impressions and clicks
        // on those views.
        adView.setNativeAd(nativeAd);
    }

}
