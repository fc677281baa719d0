package com.rensario.trueidcalller.gpstracker;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.core.common.location.HistoryLocationHelper;
import app.location.ReverseGeocodeThread;
import app.prirolia.LocationDbHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Started, unbound service. Each fix goes to a ReverseGeocodeThread, and the LocationHandler created
 * with it stores the date, coordinates and address.
 */
public class Myservice extends Service implements LocationListener {

    public LocationDbHelper dbHelper;
    /**
     * These stay null until onStartCommand gets a network fix. Each LocationHandler stores the
     * coordinates it was created with.
     */
    public Double latitude;
    public Double longitude;
    /**
     * Captured when the service is created. Each stored row carries the date it is written.
     */
    public Calendar calendar = Calendar.getInstance();
    public HistoryLocationHelper locationHelper;

    @Override
    public void onLocationChanged(Location location) {
        locationHelper = new HistoryLocationHelper(getApplicationContext());

        double lat = location.getLatitude();
        double longi = location.getLongitude();

        Context context = getApplicationContext();
        // A Handler built with no arguments binds to the looper of the thread running this
        // callback. The database insert therefore runs there, not on the address thread.
        LocationHandler handler = new LocationHandler(lat, longi);
        ReverseGeocodeThread geocodeThread = new ReverseGeocodeThread(context,lat,longi,handler);
        geocodeThread.start();

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationHelper = new HistoryLocationHelper(getApplicationContext());
        Location location;

        // At start only the network provider is asked. With no fix nothing is queued, and latitude
        // and longitude keep their previous values.
        location = locationHelper.getLocation("network");
        if (location != null) {
            // Got the coordinates
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            double lat = latitude;
            double longi = longitude;

            Context context = getApplicationContext();
            LocationHandler handler = new LocationHandler(lat, longi);
            ReverseGeocodeThread geocodeThread = new ReverseGeocodeThread(context,lat,longi,handler);
            geocodeThread.start();

        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new LocationDbHelper(getApplicationContext());
        try {
            dbHelper.openDatabase();
        }catch(Exception ex){
            ex.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }

    public class LocationHandler extends Handler {
        public final Double latitude;
        public final Double longitude;

        public LocationHandler(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public void handleMessage(Message msg) {
            String locationAddress = null;

            // Only what == 1 carries the "address" extra. Any other code still stores a row, with
            // a null address.
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }

            // Each message opens its own helper and puts it in the field that onDestroy closes, after
            // closing the one it replaces.
            dbHelper.close();
            dbHelper = new LocationDbHelper(getApplicationContext());
            try {
                dbHelper.openDatabase();

                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                String date = dateFormat.format(Calendar.getInstance().getTime());

                // This stores the coordinates that were passed to the thread with this handler.
                dbHelper.insertLocation(date,latitude,longitude,locationAddress);
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
