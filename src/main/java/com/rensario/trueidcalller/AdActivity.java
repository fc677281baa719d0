/*
 * Shows a full-screen ad that rotates through up to three promoted apps fetched as JSON. onCreate
 * restores the rotation position from shared preferences and shows a downsampled splash image.
 * When any network is connected, it starts ImageLoadTask, which builds the static adList in the
 * background. Back on the main thread, the task loads the chosen image with Picasso, attaches the
 * matching touch listeners and saves the next position. Without a connection or enough ad data,
 * offline listeners are attached and the splash stays.
 */
package com.rensario.trueidcalller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import app.listeners.AdActivityTouchListener;
import app.listeners.DefaultAdTouchListener;
import app.listeners.DefaultDownloadTouchListener;
import app.listeners.FirstAdTouchListener;
import app.listeners.FirstDownloadTouchListener;
import app.listeners.InterstitialAdManager;
import app.listeners.OfflineAdTouchListener;
import app.listeners.OfflineDownloadTouchListener;
import app.listeners.SecondAdTouchListener;
import app.listeners.SecondDownloadTouchListener;
import app.listeners.ThirdAdTouchListener;
import app.listeners.ThirdDownloadTouchListener;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends Activity {
    /**
     * Map keys that match the literal keys written into each adList entry in doInBackground.
     */
    public static  String packageKey = "apppackage";
    public static String imageKey = "appimage";

    public SharedPreferences prefs;
    /**
     * Static, so it is shared by every instance; doInBackground replaces it with a new list on
     * each run, before anything can fail.
     */
    public static ArrayList<HashMap<String,String>> adList;
    public JSONObject currentJson;
    public ImageView adImage;
    public JSONArray appsArray;
    public Button downloadButton,cancelButton;
    public boolean connected;
    /**
     * Rotation position, kept between 0 and 3 and saved under "value" in the REC_APPS preferences.
     */
    public int adIndex=0;
    public SharedPreferences.Editor prefsEditor;


    /**
     * Reads only the resource's bounds first, then decodes at a power-of-two sample size. For
     * example, with 1920x3200 and a 480x800 target, the halves are 960x1600; the loop doubles to
     * 2, then stops because 960/2 is not above 480, so the result is 960x1600.
     */
    public static Bitmap decodeSampledBitmap(Resources res, int resID, int width, int height) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resID, options);
        final int orgHeight = options.outHeight;
        final int orgWidth = options.outWidth;

        int inSampleSize = 1;

        if (orgHeight > height || orgWidth > width) {
            final int halfHeight = orgHeight / 2;
            final int halfWidth = orgWidth / 2;
            // Both halved dimensions must stay above the target, so the loop stops as soon as
            // either would reach it, and the decoded image is never smaller than requested.
            while ((halfHeight / inSampleSize) > height && (halfWidth / inSampleSize) > width) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resID, options);
    }

    /**
     * Returns true if any reported network is CONNECTED; a missing manager or network array counts
     * as offline.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] networks = cm.getAllNetworkInfo();
            if (networks != null) {
                for (int i = 0; i < networks.length; i++) {
                    if (networks[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @SuppressLint("NewApi")
    public class ImageLoadTask extends AsyncTask<Void, Void, Void> {

        public ProgressDialog progressDialog;

        public ImageLoadTask(Context context) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(AdActivity.this);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Assigned first, so after the task runs adList is never null, only possibly
                // shorter than three.
                adList = new ArrayList<HashMap<String,String>>();
                // A null result would throw NullPointerException on the next line, which the outer
                // catch logs.
                currentJson =AppUtils.fetchJson("https://ads.example/full_ads.json");
                try {
                    appsArray = currentJson.getJSONArray("Apps");
                    Log.d("String",appsArray.toString());
                    // Reads exactly the first three entries. A JSONException from a shorter array
                    // ends the loop, keeping only the maps already added.
                    for (int x = 0; x < 3; x++) {
                        HashMap<String,String> map = new HashMap<String, String>();
                        currentJson = appsArray.getJSONObject(x);
                        map.put("appname", currentJson.getString("appname"));
                        map.put("apppackage", currentJson.getString("apppackage"));
                        map.put("appimage",currentJson.getString("appimage"));
                        // never advertise this app itself; use the fourth entry instead
                        if(currentJson.getString("apppackage").toString().equalsIgnoreCase(getPackageName().toString())){
                            // Substitutes the fourth entry, so the array needs at least four
                            // entries. Otherwise this entry is dropped by the JSONException.
                            map.put("apppackage",appsArray.getJSONObject(3).getString("apppackage"));
                            map.put("appimage",appsArray.getJSONObject(3).getString("appimage"));
                            Log.d("Woked","Worked");
                        }
                        adList.add(map);
                    }
                } catch (JSONException e) {
                    Log.e("Error",e.getMessage());
                    e.printStackTrace();
                }
            }
            catch (Exception e){
                Log.e("Error", "Ad feed not loaded", e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            try{
            // If adList is too short for the current index (the fetch failed), the splash image
            // stays, the offline listeners are used and the index is not advanced.
            progressDialog.cancel();
            // For example, adIndex 3 needs three entries and adIndex 0 needs one. With only two
            // entries and adIndex 3, the offline branch runs.
            if (connected && adList.size() >= Math.max(adIndex, 1)){

                if (adIndex == 1)
                {
                    Log.d("Value="+adIndex,"image :"+adList.get(0).get(imageKey)+"Pack :"+adList.get(0).get(packageKey));
                    Picasso.with(getApplicationContext())
                            .load(adList.get(0).get(imageKey))

                            .into(adImage,null);
                    // Here this is the ImageLoadTask instance, while the offline branch below
                    // passes the activity itself.
                    adImage.setOnTouchListener(new FirstAdTouchListener(this));
                    downloadButton.setOnTouchListener(new FirstDownloadTouchListener(this));
                }
                else if (adIndex == 2)
                {

                    Picasso.with(getApplicationContext())
                            .load(adList.get(1).get(imageKey))

                            .into(adImage,null);
                    adImage.setOnTouchListener(new SecondAdTouchListener(this));
                    downloadButton.setOnTouchListener(new SecondDownloadTouchListener(this));
                }
                else if (adIndex == 3)
                {
                    Picasso.with(getApplicationContext())
                            .load(adList.get(2).get(imageKey))

                            .into(adImage,null);
                    adImage.setOnTouchListener(new ThirdAdTouchListener(this));
                    downloadButton.setOnTouchListener(new ThirdDownloadTouchListener(this));
                                    }
                else
                {
                    Picasso.with(getApplicationContext())
                            .load(adList.get(0).get(imageKey))
                            .into(adImage,null);

                    adImage.setOnTouchListener(new DefaultAdTouchListener(this));
                    downloadButton.setOnTouchListener(new DefaultDownloadTouchListener(this));
                }


                // Advances 1→2→3→0→1, and the saved value makes the next launch show the next ad.
                // commit writes synchronously on the main thread.
                adIndex++;
                if (adIndex >= 4){
                    adIndex=0;}
                prefsEditor.putInt("value", adIndex);
                prefsEditor.commit();
            }
            else
            {
                adImage.setOnTouchListener(new OfflineAdTouchListener(AdActivity.this));
                downloadButton.setOnTouchListener(new OfflineDownloadTouchListener(AdActivity.this));
            }
            Log.d("App State ","Chaning");
            }catch (Exception e){}
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), HomePage.class);
        startActivity(i);
    }

    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_ad);
        // The interstitial manager is initialised with this activity before the layout's views are
        // looked up.
        InterstitialAdManager.getInstance().initialize(this);


        prefs = getApplicationContext().getSharedPreferences("REC_APPS", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Defaults to 1, so a first launch shows the first entry with the First listeners.
        adIndex = prefs.getInt("value",1);
        adImage = (ImageView) findViewById(R.id.cock);
        downloadButton = (Button) findViewById(R.id.download);
        cancelButton = (Button) findViewById(R.id.cancel);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.voice_ad, options);
        final int orgHeight = options.outHeight;
        final int orgWidth = options.outWidth;
        String type = options.outMimeType;

        // The splash is a placeholder until Picasso replaces it with the fetched ad image.
        adImage.setImageBitmap(decodeSampledBitmap(getResources(), R.drawable.splash, 480,800));
        // Stored in the field so onPostExecute can check it again before using adList.
        connected = isNetworkConnected();
        if (connected)
        {
            new ImageLoadTask(getApplicationContext()).execute();
        }
        else
        {
            adImage.setImageBitmap(decodeSampledBitmap(getResources(), R.drawable.splash, 480,800));
            // Offline, no fetch is started, so these listeners stay in place.
            adImage.setOnTouchListener(new OfflineAdTouchListener(this));
            downloadButton.setOnTouchListener(new OfflineDownloadTouchListener(this));
        }
        // Set on every path, independent of connectivity and of the fetch.
        cancelButton.setOnTouchListener(new AdActivityTouchListener(this));

    }
}
