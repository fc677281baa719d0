/*
 * Sets up the interval-choice screen on top of AdChoiceActivity. onCreate sets activity_interval
 * before loading the Appnext ad, because loadAppnextAd looks up its container in that layout. The
 * two overloads below tie this screen's listener classes to the inherited AdMob methods, so the
 * shared ad code never names them.
 */
package com.rensario.trueidcalller.gpstracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.prirolia.AdFailedListener;
import app.prirolia.AppnextAdListener;
import app.prirolia.CountFiveListener;
import app.prirolia.CountSixtyListener;
import app.prirolia.CountThirtyListener;
import app.prirolia.CountTwentyListener;
import app.prirolia.InstallAdLoadedListener;
import app.prirolia.IntervalAdLoadedListener;
import app.prirolia.ShowAdClickListener;

/**
 * Picks the tracking interval: each of the four buttons stores 5, 20, 30 or 60 as "count" in the
 * "interval" preferences and closes the screen. An Appnext native ad is shown, with an AdMob
 * app-install ad as its fallback.
 */
public class Interval extends AdChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interval);
        // Must follow setContentView, which supplies the app_next_native container that the load
        // looks up.
        loadAppnextAd(new AppnextAdListener(this));

        findViewById(R.id.close).setOnClickListener(new ShowAdClickListener(this));

        // One Editor is created for the screen and shared by all four button listeners, so all
        // their writes go through the same editor.
        SharedPreferences.Editor editor = getSharedPreferences("interval", MODE_PRIVATE).edit();
        ((RadioButton) findViewById(R.id.five)).setOnCheckedChangeListener(new CountFiveListener(this, editor));
        ((RadioButton) findViewById(R.id.twenty)).setOnCheckedChangeListener(new CountTwentyListener(this, editor));
        ((RadioButton) findViewById(R.id.thirty)).setOnCheckedChangeListener(new CountThirtyListener(this, editor));
        ((RadioButton) findViewById(R.id.sixty)).setOnCheckedChangeListener(new CountSixtyListener(this, editor));
    }

    /**
     * Loads the AdMob app-install fallback with this screen's listeners.
     */
    public void loadAdMobAd() {
        loadAdMobAd(new InstallAdLoadedListener(this), new AdFailedListener(this));
    }

    /**
     * Fills a loaded app-install ad, with this screen's video callback.
     */
    public void populateAppInstallAdView(NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        // IntervalAdLoadedListener is passed in as the video lifecycle callback, not as a load
        // listener.
        populateAppInstallAdView(nativeAd, adView, new IntervalAdLoadedListener(this));
    }
}
