/*
 * Shows a location permission screen that also loads native ads. onCreate inflates the layout,
 * gives the allow button a LocationPermissionsClickListener and starts a Facebook native ad load.
 * loadAdMobNativeAd builds an AdMob loader whose listeners each receive this activity, and
 * populateAppInstallAdView copies an app-install ad's assets into a NativeAppInstallAdView.
 * requestAppPermissions asks for location, contacts, storage, phone and call-log permissions on
 * API 23 and above. onRequestPermissionsResult then records an "isFirstRun1" flag in the "pref1"
 * preferences and moves on to TilesActivityCopy only when location access is granted.
 */
package com.rensario.trueidcalller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AppInstallAdListenerWrapper;

import app.util.AppUtils;
import app.listeners.LocationPermissionsClickListener;
import app.listeners.LocationPermissionsNativeAdListener;
import app.listeners.LocationPermissionsAppInstallCallback;
import app.listeners.LocationPermissionsInterstitialAdapter;
import app.listeners.LocationPermissionsBannerAdapter;

public class LocationPermissions extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public RelativeLayout rootContainer;
    public LinearLayout adContainer;
    public Button allowButton;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public NativeAd facebookNativeAd;

    public void loadAdMobNativeAd(){
        // The SDK is initialized with the app id before the loader is built, so the request below
        // runs against an initialized client.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        String admobNativeId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(this, "context cannot be null");

        // AppUtils.buildAd returns the builder delegate that the listeners are attached to and
        // that build() later turns into the loader.
        AdLoaderBuilderDelegate builder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, admobNativeId);

        LocationPermissionsAppInstallCallback appInstallCallback = new LocationPermissionsAppInstallCallback(this);
        // Each registration sits in its own try block, so a RemoteException while adding one
        // listener is only logged and the remaining steps still run.
        try {
            builder.addAppInstallAdListener(new AppInstallAdListenerWrapper(appInstallCallback));
        } catch (RemoteException e) {
            AdLog.w("Failed to add app install ad listener", e);
        }

        // The same activity-bound adapter receives the general ad events for this loader.
        LocationPermissionsInterstitialAdapter adListener = new LocationPermissionsInterstitialAdapter(this);
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.w("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        // If building fails, adLoader stays null and no request is sent, so the method ends
        // quietly after logging the error.
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            AdLog.e("Failed to build AdLoader.", e);
            adLoader = null;
        }

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location_permission_check);
        getApplicationContext().getSharedPreferences("GPS Tools", Context.MODE_PRIVATE).edit();
        allowButton = (Button) findViewById(R.id.allow);
        allowButton.setOnClickListener(new LocationPermissionsClickListener(this));
        // The ad id comes from resources, and the listener receives this activity so it can act on
        // the result once loadAd completes.
        facebookNativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native));
        facebookNativeAd.setAdListener(new LocationPermissionsNativeAdListener(this));
        facebookNativeAd.loadAd();
    }

    @SuppressLint("WrongConstant")
    public void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView){

        // The video controller is read first because its hasVideoContent result later decides
        // between the media view and the image view.
        VideoController vc = nativeAppInstallAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new LocationPermissionsBannerAdapter(this));

        // Each asset view is registered before it is read back through the getters below, since
        // those getters return the views set here.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        MediaView mediaView = (MediaView) adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = (ImageView) adView.findViewById(R.id.appinstall_image);

        // Show the media view when the video controller reports video content,
        // otherwise show the first image of the ad.
        if (vc.hasVideoContent()) {
            // Registering only one of the two views lets the ad SDK track that view. The other is
            // set to GONE so it takes no layout space.
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());

        }

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAppInstallAd.getPrice() == null) {
            // INVISIBLE, not GONE, keeps the empty price slot's space, so the layout keeps its
            // shape whether or not the ad has a price.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
        }

        if (nativeAppInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
        }

        // The rating is set before the bar is made visible, so it never shows a stale value from
        // an earlier ad.
        if (nativeAppInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAppInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Assign the native ad object to the native view.
        adView.setNativeAd(nativeAppInstallAd);
    }

    public void requestAppPermissions() {
        // Below API 23, permissions are granted at install time, so nothing is requested and no
        // result callback comes from this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The permissions are requested in this order, so in the matching result callback
            // index 0 is fine location and index 1 is coarse location. 786 comes back as
            // requestCode.
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.ANSWER_PHONE_CALLS,
                            Manifest.permission.READ_CALL_LOG},
                    786);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The flag is cleared before any check, so it stays false after a denial. commit writes it
        // synchronously.
        prefs = getSharedPreferences("pref1", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("isFirstRun1", false);
        prefsEditor.commit();
        // Success depends on the current fine location state, not only on the result array. If it
        // is still denied, a toast is shown and the activity stays open.
        int permissionCheck = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(getApplicationContext(), "Location Permission Required", Toast.LENGTH_LONG).show();
        }
        else {
            // Example: fine and coarse location both granted gives results 0 and 1 as
            // PERMISSION_GRANTED, so this branch opens the tiles screen. If either is denied,
            // nothing further happens.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Intent tilesIntent = new Intent(getApplicationContext(), TilesActivityCopy.class);
                startActivity(tilesIntent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                // The flag is set to true only on this path, so it records that location was
                // granted and the tiles screen was opened.
                prefs = getSharedPreferences("pref1", Context.MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("isFirstRun1", true);
                prefsEditor.commit();
                // finish removes this screen from the back stack, so pressing back from the tiles
                // screen does not return here.
                finish();
            }
        }
    }


}
