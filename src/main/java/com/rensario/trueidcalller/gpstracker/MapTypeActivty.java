/*
 * Sets up the map-type screen on top of AdChoiceActivity in the same order as the interval screen:
 * the layout first, then the Appnext ad load, the close button and the four choice listeners. The
 * overloads below pass this screen's own listener classes into the inherited AdMob load and
 * ad-filling methods, so the shared code stays free of screen-specific types.
 */
package com.rensario.trueidcalller.gpstracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.rensario.trueidcalller.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.prirolia.AdLoadedListener;
import app.prirolia.HybridMapListener;
import app.prirolia.MapTypeAdFailedListener;
import app.prirolia.MapTypeAppInstallListener;
import app.prirolia.MapTypeBackClickListener;
import app.prirolia.MapTypeNativeAdListener;
import app.prirolia.NormalMapListener;
import app.prirolia.SatelliteMapListener;
import app.prirolia.TerrainMapListener;

/**
 * Picks the map type: each of the four buttons stores normal, satellite, hybrid or terrain as
 * "maptype" in the "map" preferences, which CurrentLocation reads, and closes the screen. An
 * Appnext native ad is shown, with an AdMob app-install ad as its fallback.
 */
public class MapTypeActivty extends AdChoiceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_type);
        // Must follow setContentView, which supplies the app_next_native container that the load
        // looks up.
        loadAppnextAd(new MapTypeNativeAdListener(this));

        findViewById(R.id.close).setOnClickListener(new MapTypeBackClickListener(this));

        // A single Editor on the "map" preferences is shared by the four map-type listeners, so
        // all their writes go through it.
        SharedPreferences.Editor editor = getSharedPreferences("map", MODE_PRIVATE).edit();
        ((RadioButton) findViewById(R.id.normal)).setOnCheckedChangeListener(new NormalMapListener(this, editor));
        ((RadioButton) findViewById(R.id.satellite)).setOnCheckedChangeListener(new SatelliteMapListener(this, editor));
        ((RadioButton) findViewById(R.id.hybrid)).setOnCheckedChangeListener(new HybridMapListener(this, editor));
        ((RadioButton) findViewById(R.id.terrain)).setOnCheckedChangeListener(new TerrainMapListener(this, editor));
    }

    /**
     * Loads the AdMob app-install fallback with this screen's listeners.
     */
    public void loadAdMobAd() {
        loadAdMobAd(new MapTypeAppInstallListener(this), new MapTypeAdFailedListener(this));
    }

    /**
     * Fills a loaded app-install ad, with this screen's video callback.
     */
    public void populateAppInstallAdView(NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        // AdLoadedListener is passed in as the video lifecycle callback for the ad's controller,
        // not as a load listener.
        populateAppInstallAdView(nativeAd, adView, new AdLoadedListener(this));
    }
}
