/*
 * Broadcast receiver that reads the incoming_number extra and inflates toast_custom_layout1,
 * looking up its provider image, provider name and location views; onReceive ends after that
 * lookup.
 */
package com.rensario.trueidcalller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Incomming extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // getExtras returns null for an intent without extras, so the getString call needs the
        // broadcast to carry them.
        Bundle bundle = intent.getExtras();
        String phoneNumber = bundle.getString("incoming_number");


        if (phoneNumber != null) {

            try {

                // A number shorter than seven characters makes substring(3, 7) throw; for example
                // "12345" throws there, and the catch ignores it.
                phoneNumber.substring(1, 3);
                phoneNumber.substring(3, 7);

            } catch (Exception e) {

            }
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_custom_layout1, null);

           final ImageView providerImage = (ImageView)layout.findViewById(R.id.privider_image);
        final TextView providerName = (TextView)layout.findViewById(R.id.privider);
        final TextView state = (TextView)layout.findViewById(R.id.location);

    }
}
