package com.rensario.trueidcalller.gpstracker;

import a.b.h.a.C;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.rensario.trueidcalller.R;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import app.prirolia.LocationDbHelper;
import d.c.b.b.j.a_2;
import d.c.b.b.j.b.e_2;
import d.c.b.b.j.b.h;
import d.c.b.b.j.b.i;
import d.c.b.b.j.b_2;
import d.c.b.b.j.d_2;

import java.util.ArrayList;

/**
 * Draws the stored locations as markers, joins the distinct ones into a closed line, then zooms to
 * the last point.
 */
@SuppressLint("NewApi")
public class CurrentLocation extends Activity implements d_2{
    public b_2 map;
    public LatLng firstLocation;
    public h polylineOptions;
    public LocationDbHelper dbHelper;
    public Cursor cursor;
    public ArrayList<Double> latitudes;
    public ArrayList<Double> longitudes;

    /**
     * Needs cursor placed on its first row. With no stored row the map is left empty. Columns 1
     * and 2 hold latitude and longitude as numeric strings, and parseDouble throws on null or text.
     */
    @Override
    public void a(b_2 googleMap) {
        map = googleMap;
        if (cursor.getCount() == 0) {
            return;
        }

        e_2 markerOptions = new e_2();
        String lat = cursor.getString(1);
        String lng = cursor.getString(2);
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lng);
        firstLocation = new LatLng(latitude, longitude);

        for (int i = 0; i < cursor.getCount(); i++) {
            lat = cursor.getString(1);
            lng = cursor.getString(2);
            latitude = Double.parseDouble(lat);
            longitude = Double.parseDouble(lng);

            markerOptions.a_5 = new LatLng(latitude, longitude);
            // A point is skipped only when the same latitude and longitude pair is already listed.
            boolean listed = false;
            for (int k = 0; k < latitudes.size(); k++) {
                listed = listed || (latitudes.get(k) == latitude && longitudes.get(k) == longitude);
            }
            if(!listed)
            {
                latitudes.add(Double.parseDouble(lat));
                longitudes.add(Double.parseDouble(lng));
            }

            map.a(markerOptions);
            Log.d(lat, cursor.getString(1));
            Log.d(lng, cursor.getString(2));

            if(i < cursor.getCount()){
                cursor.moveToNext();
            }
        }

        for(int i =0; i<latitudes.size();i++){
            polylineOptions.a_5.add( new LatLng(latitudes.get(i), longitudes.get(i)));
        }
        // Appending the first location again closes the line back to its start.
        polylineOptions.a_5.add(firstLocation);
        polylineOptions.b = 5;
        polylineOptions.c = Color.BLUE;
        polylineOptions.f = true;
        map.a(polylineOptions);

        // Camera update centred on the last location at zoom 18
        LatLng target = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        // lat and lng still hold the last row read by the loop. A RemoteException from the binder
        // call is rethrown unchecked.
        a_2 cameraUpdate;
        try {
            d.c.b.b.j.a.a_2 factory = C.p;
            C.a(factory, "CameraUpdateFactory is not initialized");
            d.c.b.b.h.e.a_2 proxy = (d.c.b.b.j.a.h) factory;
            Parcel data = proxy.N();
            d.c.b.b.h.e.e_2.a(data, target);
            data.writeFloat(18.0F);
            Parcel reply = proxy.a(9, data);
            d.c.b.b.f.b_2 wrapper = d.c.b.b.f.b_2.a_2.a(reply.readStrongBinder());
            reply.recycle();
            cameraUpdate = new a_2(wrapper);
        } catch (RemoteException e) {
            throw new i(e);
        }
        map.a(cameraUpdate);

        SharedPreferences pref = getSharedPreferences("map",0);
        String s = pref.getString("maptype",null);
        // Stored map types become the codes 1 to 4. A missing or unknown value makes no call.
        if("normal".equals(s))
        {
            map.a(1);
        }
        else if("hybrid".equals(s))
        {
            map.a(4);
        }
        else if("satellite".equals(s))
        {
            map.a(2);
        }
        else if("terrain".equals(s))
        {
            map.a(3);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_current_location);

        // The lists and the line options must exist before the map callback runs, because it fills
        // them.
        latitudes = new ArrayList<>();
        longitudes = new ArrayList<>();
        polylineOptions = new h();

        dbHelper = new LocationDbHelper(getApplicationContext());
        try {
            dbHelper.openDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MapFragment mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.a(this);


        // The cursor is assigned after the map request, so the callback relies on being delivered
        // after onCreate returns.
        cursor = dbHelper.getAllLocations();
        cursor.moveToFirst();
    }

    @Override
    public void onDestroy() {
        cursor.close();
        dbHelper.close();
        super.onDestroy();
    }
}
