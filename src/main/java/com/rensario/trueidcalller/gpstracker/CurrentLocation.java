/*
 * Shows every stored location on a full-screen map as markers joined by a blue geodesic line that
 * closes back on the first point, then zooms to the last row and applies the saved map type.
 * onCreate opens the database, starts the asynchronous map request and fetches all rows into
 * cursor, placed on the first row. onMapReady walks that cursor, so it relies on onCreate having
 * set it first. onDestroy closes the cursor and the database helper.
 */
package com.rensario.trueidcalller.gpstracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.rensario.trueidcalller.R;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.prirolia.LocationDbHelper;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class CurrentLocation extends Activity implements OnMapReadyCallback{
    public GoogleMap map;
    /**
     * Position from the first row; it is appended again after all the points so the line ends
     * where it started.
     */
    public LatLng firstLocation;
    public PolylineOptions polylineOptions;
    public LocationDbHelper dbHelper;
    public Cursor cursor;
    /**
     * Parallel lists: index k in both forms one distinct point, in the order first seen.
     */
    public ArrayList<Double> latitudes;
    public ArrayList<Double> longitudes;

    /**
     * Needs cursor placed on its first row. With no stored row the map is left empty. Columns 1
     * and 2 hold latitude and longitude as numeric strings, and parseDouble throws on null or text.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (cursor.getCount() == 0) {
            return;
        }

        // One MarkerOptions is reused; each addMarker call takes its current position, so every
        // row gets a marker, repeated points included.
        MarkerOptions markerOptions = new MarkerOptions();
        String lat = cursor.getString(1);
        String lng = cursor.getString(2);
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lng);
        firstLocation = new LatLng(latitude, longitude);

        // Reads one row per pass and then advances, so the cursor ends past the last row.
        for (int i = 0; i < cursor.getCount(); i++) {
            lat = cursor.getString(1);
            lng = cursor.getString(2);
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lng);

            markerOptions.position(new LatLng(latitude, longitude));
            // A point is skipped only when the same latitude and longitude pair is already listed.
            boolean listed = false;
            // Linear scan with exact double equality, so the check costs quadratic time in the row
            // count; a point differing only in a far decimal counts as new.
            for (int k = 0; k < latitudes.size(); k++) {
                listed = listed || (latitudes.get(k) == latitude && longitudes.get(k) == longitude);
            }
            if(!listed)
            {
                latitudes.add(Double.parseDouble(lat));
                longitudes.add(Double.parseDouble(lng));
            }

            map.addMarker(markerOptions);
            // The tag is the latitude string, and the message is the same column read again.
            Log.d(lat, cursor.getString(1));
            Log.d(lng, cursor.getString(2));

            if(i < cursor.getCount()){
                cursor.moveToNext();
            }
        }

        for(int i =0; i<latitudes.size();i++){
            polylineOptions.add( new LatLng(latitudes.get(i), longitudes.get(i)));
        }
        // Example: distinct points A, B, C give the path A, B, C, A.
        polylineOptions.add(firstLocation);
        polylineOptions.width(5);
        polylineOptions.color(Color.BLUE);
        polylineOptions.geodesic(true);
        map.addPolyline(polylineOptions);

        // Camera update centred on the last location at zoom 18
        LatLng target = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // lat and lng still hold the last row read by the loop.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, 18.0F);
        map.animateCamera(cameraUpdate);

        // The map type is read from private preferences; a missing key gives null.
        SharedPreferences pref = getSharedPreferences("map",MODE_PRIVATE);
        String mapType = pref.getString("maptype",null);
        // Stored map types become the map type constants. A missing or unknown value makes no call.
        if("normal".equals(mapType))
        {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
        else if("hybrid".equals(mapType))
        {
            map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }
        else if("satellite".equals(mapType))
        {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
        else if("terrain".equals(mapType))
        {
            map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since the platform throws if a window feature is
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_current_location);

        latitudes = new ArrayList<>();
        longitudes = new ArrayList<>();
        polylineOptions = new PolylineOptions();

        // An open failure is only printed; getAllLocations is still called below.
        dbHelper = new LocationDbHelper(getApplicationContext());
        try {
            dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


        cursor = dbHelper.getAllLocations();
        // onMapReady reads from this first row directly; on an empty result moveToFirst returns
        // false and onMapReady returns early.
        cursor.moveToFirst();
    }

    @Override
    public void onDestroy() {
        // The cursor is closed before the helper that owns its database.
        cursor.close();
        dbHelper.close();
        super.onDestroy();
    }
}
