/*
 * Picks a coordinate pair from the intent's "region" extra and sends it to a map app as a geo URI.
 * The comparisons run in order and the first match sets latitude and longitude. One region picks
 * randomly among six pairs, and an unmatched region falls back to the defaults. The activity then
 * launches an ACTION_VIEW intent and finishes, leaving the display to whichever app handles the
 * URI.
 */
package com.rensario.trueidcalller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.maps.MapFragment;

import app.util.AppUtils;

import java.util.Random;

public class MapActivity extends Activity {
    /**
     * These defaults equal the final else branch, so the same pair results whether or not any
     * branch runs.
     */
    public double latitude = 21.0, longitude = 78.0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);

        // Each branch runs when AppUtils.isExtraEqual returns true for the "region" key and that
        // region string. Because of the else-if chain, at most one branch assigns coordinates.
        if(AppUtils.isExtraEqual(this, "region", "Andhra Pradesh Telecom Region")){
            Random rand = new Random();
            // nextInt(6) returns 0 to 5. Values 0 to 4 are tested explicitly and 5 falls to the
            // last else. For example, i = 3 gives 16.3067, 80.4365.
            int i = rand.nextInt(6);
            if(i == 0){ //Ongole
                latitude = 14.4426;
                longitude = 79.9865;
            }
            else if(i == 1){ //Chittoor
                latitude = 13.2172;
                longitude = 79.1003;
            }
            else if(i == 2){ //Vijayawada
                latitude = 16.5062;
                longitude = 80.648;
            }
            else if(i == 3){ //Guntur
                latitude = 16.3067;
                longitude = 80.4365;
            }
            else if(i == 4){ //Warangal
                latitude = 17.9689;
                longitude = 79.5941;
            }
            else{ // Vijaywada
                latitude = 16.5;
                longitude = 80.64;
            }
        }
        else if(AppUtils.isExtraEqual(this, "region", "WestBengal Telecom Region")){
                latitude = 22.5667;
                longitude = 88.3667;
            }
        else if((AppUtils.isExtraEqual(this, "region", "Uttar Pradesh(W) & Uttarakhand Telecom Region"))
        || (AppUtils.isExtraEqual(this, "region", "Uttar Pradesh(E) Telecom Region"))){
                latitude = 26.85;
                longitude = 80.91;
            }
        else if(AppUtils.isExtraEqual(this, "region", "TamilNadu Telecom Region")){
                latitude = 13.09;
                longitude = 80.27;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Rajasthan Telecom Region")){
                latitude = 26.5727;
                longitude = 73.839;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Punjab Telecom Region")){
                latitude = 30.79;
                longitude = 76.78;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Orissa Telecom Region")){
                latitude = 20.15;
                longitude = 85.5;
            }
        else if(AppUtils.isExtraEqual(this, "region", "NorthEastIndia Telecom Region")){
                latitude = 26;
                longitude = 92.7;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Mumbai  Telecom Region") ||
            AppUtils.isExtraEqual(this, "region", "Maharashtra Telecom Region")){
                latitude = 18.975;
                longitude = 72.8258;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Madhya Pradesh & Chhattisgarh Telecom  Region")){
                latitude = 23.25;
                longitude = 77.417;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Kolkata Telecom Region")){
                latitude = 22.5667;
                longitude = 88.3667;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Kerala Telecom Region")){
                latitude = 8.5074;
                longitude = 76.973;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Karnataka Telecom Region")){
                latitude = 12.9702;
                longitude = 77.5603;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Jammu&Kashmir Telecom Region")){
                latitude = 33.45;
                longitude = 76.24;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Himachal Pradesh Telecom Region")){
                latitude = 31.1033;
                longitude = 77.1722;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Haryana Telecom Region")){
                latitude = 30.73;
                longitude = 76.78;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Gujarat Telecom Region")){
                latitude = 23.2167;
                longitude = 72.6833;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Delhi Telecom Region")){
                latitude = 28.6139;
                longitude = 77.209;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Chennai Telecom Region")){
                latitude = 13.0827;
                longitude = 80.2707;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Bihar & Jharkhand Telecom Region")){
                latitude = 25.37;
                longitude = 85.13;
            }
        else if(AppUtils.isExtraEqual(this, "region", "Assam Telecom Region")){
                latitude = 26.14;
                longitude = 91.77;
            }
        else{
                latitude = 21.0;
                longitude = 78.0;
            }

        // Example with defaults: "geo:21.0,78.0". Each double is appended through Java's
        // Double.toString form.
        String map = AppUtils.newStringBuilder("geo:").append(latitude).append(",").append(longitude).toString();
        // Uri.encode escapes the comma and spaces but leaves the parentheses, so "Delhi Telecom
        // Region" becomes "28.6139%2C77.209(Delhi%20Telecom%20Region)". A null extra is
        // concatenated as the text "null".
        String label = Uri.encode(latitude + "," + longitude + "(" + getIntent().getStringExtra("region") + ")");
        // q places a labelled marker at the coordinates and z=16 sets the zoom level. Example:
        // geo:28.6139,77.209?q=28.6139%2C77.209(Delhi%20Telecom%20Region)&z=16.
        String query = map + "?q=" + label + "&z=16";
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(query));
        startActivity(mapIntent);
        // Finishing right after launching means returning from the map app skips this activity.
        finish();
    }
}
