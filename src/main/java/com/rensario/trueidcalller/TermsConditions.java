package com.rensario.trueidcalller;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import app.listeners.InterstitialAdManager;
import app.listeners.PrivacyPolicyClickListener;
import app.listeners.TermsSplashscreenClickListener;

public class TermsConditions extends Activity {
  public ImageView termsImage;
  public Button startButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.terms_conditions);

    InterstitialAdManager.getInstance().initialize(this);
    termsImage = (ImageView) findViewById(R.id.text_1);
    termsImage.setOnClickListener(new PrivacyPolicyClickListener(this));

    startButton = (Button) findViewById(R.id.button_start);
    startButton.setOnClickListener(new TermsSplashscreenClickListener(this));

    // The flag is false on first launch, so this screen is shown and the flag is stored. On later
    // launches activityExecuted is true and the app skips straight to Splashscreen.
    SharedPreferences activityPrefs = getSharedPreferences("ActivityPREF",MODE_PRIVATE);
    boolean activityExecuted = activityPrefs.getBoolean("activity_executed", false);
    if (activityExecuted) {
      Intent i = new Intent(this, Splashscreen.class);
      startActivity(i);
      finish();
    } else {
      SharedPreferences.Editor editor = activityPrefs.edit();
      editor.putBoolean("activity_executed", true);
      // commit writes synchronously, so the flag is saved before the user can leave this screen.
      editor.commit();
    }

  }
}
