/*
 * Activity that shows the splash layout, prepares the shared InterstitialAdManager with itself,
 * and schedules SplashscreenNavigator to run once after SPLASH_DELAY.
 */
package com.rensario.trueidcalller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.listeners.InterstitialAdManager;
import app.listeners.SplashscreenNavigator;

/**
 * Shows the splash image for a moment, then SplashscreenNavigator moves on to HomePage, through
 * the interstitial when one is ready.
 */
public class Splashscreen extends Activity {

    /**
     * How long the splash image stays, in milliseconds.
     */
    public static final int SPLASH_DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        // SplashscreenNavigator reads the manager's interstitial without a check, so the manager
        // is set up before it is posted.
        InterstitialAdManager.getInstance().initialize(this);
        // new Handler() binds to the looper of the thread running onCreate, the main thread, so
        // the navigator runs there 2000 ms later.
        new Handler().postDelayed(new SplashscreenNavigator(this), SPLASH_DELAY);
    }
}
