/*
 * Shows a grid of twelve promoted apps with an AdMob native ad, and asks for confirmation before
 * leaving. onCreate starts the ad load, whose results come back through MoreAppsAdLoadedListener
 * and MoreAppsAdListener, both given this activity. When a network is connected, it also starts
 * AppsLoadTask. That task fetches a JSON app list off the main thread and fills the static
 * appList. Its onPostExecute then loads each entry's image into the matching ImageView with
 * Picasso. The click listeners for the images and buttons receive this activity and work through
 * its public fields and the static appList and online values.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdClient;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderDelegate;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdListenerWrapper;
import com.squareup.picasso.Picasso;

import app.listeners.MoreAppsItemListener9;
import app.listeners.MoreAppsItemListener10;
import app.listeners.MoreAppsItemListener11;
import app.listeners.MoreAppClickListener0;
import app.listeners.MoreAppClickListener1;
import app.listeners.MoreAppClickListener2;
import app.listeners.MoreAppClickListener3;
import app.listeners.MoreAppClickListener4;
import app.listeners.MoreAppClickListener5;
import app.listeners.MoreAppClickListener6;
import app.listeners.MoreAppsItemListener7;
import app.listeners.MoreAppsItemListener8;
import app.listeners.CancelButtonListener;
import app.listeners.ExitButtonListener;
import app.listeners.InterstitialAdManager;
import app.listeners.MoreAppsAdListener;
import app.listeners.MoreAppsAdLoadedListener;
import app.listeners.MoreAppsAdEventListener;
import app.listeners.HomeDialogListener;
import app.listeners.ExitDialogListener;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public fields and statics are the shared state between this activity, its background task and
 * the listener classes built in onCreate.
 */
@SuppressLint("WrongConstant")
public class MoreApps extends Activity {

    /**
     * Slot N (1..12) is filled from appList index N-1 in onPostExecute and gets the listener class
     * numbered N-1 in onCreate.
     */
    public ImageView appImage1, appImage2, appImage3, appImage4, appImage5, appImage6, appImage7, appImage8, appImage9, appImage10, appImage11, appImage12;
    public Button exitButton, cancelButton;
    /**
     * A single Animation instance is attached to all twelve images, so they zoom in together
     * rather than one after another.
     */
    public Animation zoomInAnimation;
    /**
     * Raw "Apps" array from the fetched response, written on the background thread.
     */
    public JSONArray appsJson;
    /**
     * Reused in doInBackground: it first holds the whole response, then is overwritten with each
     * array element inside the loop, so after the task it holds the last element read.
     */
    public JSONObject responseJson;
    /**
     * Key names match the map entries built in doInBackground; imageKey is the key onPostExecute
     * reads.
     */
    public static String imageKey = "appimage";
    public static String packageKey = "apppackage";
    /**
     * Rebuilt on each AppsLoadTask run, written on a background thread and read on the main thread
     * in onPostExecute; being static, it outlives this activity instance.
     */
    public static ArrayList<HashMap<String, String>> appList;
    /**
     * Boxed flag assigned in onCreate and read again in onPostExecute; being static, a later
     * instance's onCreate overwrites it.
     */
    public static Boolean online;
    public Intent intent;

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapps);
         InterstitialAdManager.getInstance().initialize(this);

         //Loading admob Native Ad
         //Getting ads unit Id
         String adUnitId = getResources().getString(R.string.admob_native);
         // Mobile Ads is initialized with the app id from resources before the loader is built and
         // the request is sent.
         MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));

         //Asserting that context is not null
         Preconditions.checkNotNull(this, "context cannot be null");
         // AppUtils.buildAd returns the builder for the native ad unit. Each setter below throws
         // RemoteException, so each is wrapped on its own. A failed step is only logged, and setup
         // continues without that setting.
         AdLoaderBuilderDelegate adLoaderBuilder = AppUtils.buildAd(AdClient.getLoaderBuilderFactory(), this, adUnitId);
         //Setting Unified native ad listener
         MoreAppsAdLoadedListener nativeAdListener = new MoreAppsAdLoadedListener(MoreApps.this);
         try {
             adLoaderBuilder.addUnifiedNativeAdListener(new UnifiedNativeAdListenerWrapper(nativeAdListener));
         } catch (RemoteException e) {
             AdLog.w("Failed to add google native ad listener", e);
         }
         NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
         // Default VideoOptions; no extra video flags are set.
         adOptionsBuilder.setVideoOptions(new VideoOptions.Builder().build());
         NativeAdOptions adOptions = adOptionsBuilder.build();
         try {
             adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(adOptions));
         } catch (RemoteException e) {
             AdLog.w("Failed to specify native ad options", e);
         }
         //Setting Ad listener
         MoreAppsAdListener adListener = new MoreAppsAdListener(this);
         try {
             adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
         } catch (RemoteException e) {
             AdLog.w("Failed to set AdListener.", e);
         }
         // If building fails, adLoader stays null and no request is sent; the rest of the screen
         // still sets up without an ad.
         AdLoader adLoader;
         try {
             adLoader = new AdLoader(this, adLoaderBuilder.build());
         } catch (RemoteException e) {
             AdLog.e("Failed to build AdLoader.", e);
             adLoader = null;
         }
         AdRequest adRequest = new AdRequest.Builder().build();
         if (adLoader != null) {
             adLoader.loadAd(adRequest);
         }


         // Connectivity is checked once here; the result decides both whether the app list is
         // fetched and whether the images animate.
         online = isNetworkConnected();
        if(online){
        	Log.d("State", online+"  executing");
        // The task's onPostExecute runs on the main thread, so it cannot start before onCreate
        // returns; the image views looked up below are therefore assigned before it uses them.
        new AppsLoadTask(this.getApplicationContext()).execute();
         }
       appImage1 = (ImageView)findViewById(R.id.app1);
       appImage2= (ImageView)findViewById(R.id.app2);
       appImage3 = (ImageView)findViewById(R.id.app3);
       appImage4 = (ImageView)findViewById(R.id.app4);
       appImage5 = (ImageView)findViewById(R.id.app5);
       appImage6 = (ImageView)findViewById(R.id.app6);
       appImage7 = (ImageView)findViewById(R.id.app7);
       appImage8 = (ImageView)findViewById(R.id.app8);
       appImage9 = (ImageView)findViewById(R.id.app9);
       appImage10 = (ImageView)findViewById(R.id.app10);
       appImage11 = (ImageView)findViewById(R.id.app11);
       appImage12 = (ImageView)findViewById(R.id.app12);
       cancelButton = (Button) findViewById(R.id.cancel);
       exitButton = (Button) findViewById(R.id.exit);
       zoomInAnimation= AnimationUtils.loadAnimation(this, R.anim.zoomin);
         // Offline, the images get neither animation nor a fetched picture, but they still get
         // their click listeners below.
         if(online){
       appImage1.setAnimation(zoomInAnimation);
       appImage2.setAnimation(zoomInAnimation);
       appImage3.setAnimation(zoomInAnimation);
       appImage4.setAnimation(zoomInAnimation);
       appImage5.setAnimation(zoomInAnimation);
       appImage6.setAnimation(zoomInAnimation);
       appImage7.setAnimation(zoomInAnimation);
       appImage8.setAnimation(zoomInAnimation);
       appImage9.setAnimation(zoomInAnimation);
       appImage10.setAnimation(zoomInAnimation);
       appImage11.setAnimation(zoomInAnimation);
       appImage12.setAnimation(zoomInAnimation);
         }
       // Both buttons and all twelve images get listener objects holding this activity, so
       // behaviour on click is decided by those classes.
       exitButton.setOnClickListener(new ExitButtonListener(this));
       cancelButton.setOnClickListener(new CancelButtonListener(this));

       
       // Listener class numbering runs 0..11 across images 1..12, matching the appList index each
       // image is filled from.
       appImage1.setOnClickListener(new MoreAppClickListener0(this));
       appImage2.setOnClickListener(new MoreAppClickListener1(this));
       appImage3.setOnClickListener(new MoreAppClickListener2(this));
       appImage4.setOnClickListener(new MoreAppClickListener3(this));
       appImage5.setOnClickListener(new MoreAppClickListener4(this));
       appImage6.setOnClickListener(new MoreAppClickListener5(this));
       appImage7.setOnClickListener(new MoreAppClickListener6(this));
       appImage8.setOnClickListener(new MoreAppsItemListener7(this));
       appImage9.setOnClickListener(new MoreAppsItemListener8(this));
       appImage10.setOnClickListener(new MoreAppsItemListener9(this));
       appImage11.setOnClickListener(new MoreAppsItemListener10(this));
       appImage12.setOnClickListener(new MoreAppsItemListener11(this));
       
    }


    /**
     * Returns true as soon as any entry from getAllNetworkInfo is CONNECTED. A missing service, a
     * null array or an empty array gives false. Example: wifi DISCONNECTED and mobile CONNECTED
     * returns true on the second entry.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            // No connectivity service available.
            return false;
        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if(info == null) {
                return false;
            }
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the default back action, which would finish the activity, with a Yes/No dialog. Yes
     * goes to ExitDialogListener and No to HomeDialogListener, both given this activity. Since the
     * dialog is cancelable, pressing back again dismisses it with neither listener called.
     */
    @Override
    public void onBackPressed() {
        AlertDialog alert;
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setMessage("Are you sure want to exit?");
        alertbox.setCancelable(true);

        alertbox.setPositiveButton("Yes", new ExitDialogListener(this));
        alertbox.setNegativeButton("No", new HomeDialogListener(this));
        alert = alertbox.create();
        alert.show();
    }

    /**
     * Runs the fetch off the main thread and returns no value; results travel through the outer
     * fields appList, appsJson and responseJson instead.
     */
    private class AppsLoadTask extends AsyncTask<Void, Void, Void> {

        public AppsLoadTask(Context applicationContext) {

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public Void doInBackground(Void... arg0) {
            try{
                // A fresh list is assigned before the fetch, so if the fetch fails, appList is
                // left empty rather than holding a previous run's entries.
                appList = new ArrayList<HashMap<String, String>>();
                // Any exception other than JSONException, here or below, ends the task through the
                // outer catch, with appList holding whatever maps were added so far.
                responseJson = AppUtils.fetchJson("\nhttps://apps.example/moreapps/back_apps.json");
                try {
                    appsJson = responseJson.getJSONArray("Apps");
                    Log.d("String", appsJson.toString());
                    Log.d("Size", ""+appsJson.length());
                    // Only the first 12 array entries are read, and index 12 is a spare. So 13
                    // objects are needed when this app's own package is among the first twelve,
                    // and 12 otherwise. A shorter array makes getJSONObject throw JSONException
                    // and stops the loop early. Example: with 10 entries, appList ends with 10
                    // maps.
                    for (int i = 0; i < 12; i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        responseJson = appsJson.getJSONObject(i);
                        map.put("appname",responseJson.getString("appname"));
                        map.put("apppackage",responseJson.getString("apppackage"));
                        map.put("appimage",responseJson.getString("appimage"));
                        // Replace this app's own entry with the spare 13th entry.
                        if(responseJson.getString("apppackage").toString().equalsIgnoreCase(getPackageName().toString())){
                            map.put("apppackage",appsJson.getJSONObject(12).getString("apppackage"));
                            map.put("appimage",appsJson.getJSONObject(12).getString("appimage"));
                            Log.d("Woked", "Worked");
                        }
                        appList.add(map);
                    }
                } catch (JSONException e) {
                    Log.e("Error", e.getMessage());
                    e.printStackTrace();
                }
            }catch (Exception e){}
            return null;
        }

        /**
         * Runs on the main thread after doInBackground. All twelve loads share one try, so a short
         * appList stops at the first missing index. Example: with 10 maps, images 1 to 10 load,
         * get(10) throws IndexOutOfBoundsException, and images 11 and 12 stay empty.
         */
        @Override
        public void onPostExecute(Void result) {
            try{
                if(online){
                    try{
                        // Picasso loads asynchronously; a null callback means no notice of success
                        // or failure reaches this activity.
                        Picasso.with(MoreApps.this).load(appList.get(0).get(imageKey).toString()).into(appImage1, null);
                        Picasso.with(MoreApps.this).load(appList.get(1).get(imageKey).toString()).into(appImage2, null);
                        Picasso.with(MoreApps.this).load(appList.get(2).get(imageKey).toString()).into(appImage3, null);
                        Picasso.with(MoreApps.this).load(appList.get(3).get(imageKey).toString()).into(appImage4, null);
                        Picasso.with(MoreApps.this).load(appList.get(4).get(imageKey).toString()).into(appImage5, null);
                        Picasso.with(MoreApps.this).load(appList.get(5).get(imageKey).toString()).into(appImage6, null);
                        Picasso.with(MoreApps.this).load(appList.get(6).get(imageKey).toString()).into(appImage7, null);
                        Picasso.with(MoreApps.this).load(appList.get(7).get(imageKey).toString()).into(appImage8, null);
                        Picasso.with(MoreApps.this).load(appList.get(8).get(imageKey).toString()).into(appImage9, null);
                        Picasso.with(MoreApps.this).load(appList.get(9).get(imageKey).toString()).into(appImage10, null);
                        Picasso.with(MoreApps.this).load(appList.get(10).get(imageKey).toString()).into(appImage11, null);
                        Picasso.with(MoreApps.this).load(appList.get(11).get(imageKey).toString()).into(appImage12, null);
                    }catch (Exception e){
                    }
                }
                Log.d("App State ", "Chaning");
            }catch (Exception e){

            }
        }

    }

    /**
     * Binds a loaded UnifiedNativeAd into adView. It picks the media or the image view by video
     * content, registers each asset view, fills the text, and hides optional views whose asset is
     * null. setNativeAd comes last, after every asset view is registered.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        VideoController videoController = nativeAd.getVideoController();
        // The lifecycle callbacks are set even for ads without video.
        videoController.setVideoLifecycleCallbacks(new MoreAppsAdEventListener(this));

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        ImageView imageView = (ImageView) adView.findViewById(R.id.ad_image);
        // Use the media view for video ads, otherwise fall back to the image view
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            imageView.setVisibility(View.GONE);
        } else {
            // For non-video ads the first image is shown, which requires getImages() to hold at
            // least one image; an empty list makes get(0) throw.
            adView.setImageView(imageView);
            mediaView.setVisibility(View.GONE);
            imageView.setImageDrawable(
                    nativeAd.getImages().get(0).getDrawable());
        }
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Headline, body and call to action are always shown.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // The remaining assets are optional, so each one is hidden when missing.
        if (nativeAd.getIcon() == null) {
            // The icon uses GONE and gives up its space, while price, store, rating and advertiser
            // use INVISIBLE and keep their place in the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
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

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

}
