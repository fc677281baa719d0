/*
 * Keeps a history of locations while the service is started: each fix, whether from the network
 * lookup in onStartCommand or from onLocationChanged, starts a ReverseGeocodeThread with a
 * HistoryHandler that holds that fix's coordinates. When the thread sends its message, the handler
 * takes the address if the message carries one, replaces the shared dbHelper with a newly opened
 * one and inserts a row keyed by the current day and time. onCreate opens the first helper, and
 * onDestroy closes whichever helper the field holds at the end.
 */
package com.rensario.trueidcalller.locationhistory;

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
import app.location.LocationDbHelper;
import app.location.ReverseGeocodeThread;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HistoryService extends Service implements LocationListener {

    public LocationDbHelper dbHelper;
    public Double latitude;
    public Double longitude;
    /**
     * Fixed at creation. Each row takes its day and time from a fresh Calendar.
     */
    public Calendar calendar = Calendar.getInstance();
    public HistoryLocationHelper locationHelper;

    @Override
    public void onLocationChanged(Location location) {
        locationHelper = new HistoryLocationHelper(getApplicationContext());

        double lat = location.getLatitude();
        double longi = location.getLongitude();

        Context context = getApplicationContext();
        HistoryHandler handler = new HistoryHandler(lat, longi);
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

        // Only a network fix is requested; if it is null, no thread starts and nothing is stored
        // for this start.
        location = locationHelper.getLocation("network");
        if (location != null) {
            // Got the coordinates
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            double lat = latitude;
            double longi = longitude;

            Context context = getApplicationContext();
            // The Handler is created with no Looper argument on the service's main thread, so
            // handleMessage and its database write run on that thread, not on the geocoding
            // thread.
            HistoryHandler handler = new HistoryHandler(lat, longi);
            ReverseGeocodeThread geocodeThread = new ReverseGeocodeThread(context,lat,longi,handler);
            geocodeThread.start();

        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper = new LocationDbHelper(getApplicationContext());
        try {
            dbHelper.open();
        }catch(Exception ex){
            ex.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        dbHelper.close();
        super.onDestroy();
    }

    public class HistoryHandler extends Handler {
        public final Double latitude;
        public final Double longitude;

        public HistoryHandler(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public void handleMessage(Message msg) {
            String locationAddress = null;

            // Only what == 1 carries an address, under the key "address"; any other value still
            // writes a row, with a null address.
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
                dbHelper.open();

                // One Calendar feeds both formats, so the day and the time come from the same
                // instant and cannot fall on either side of midnight.
                Calendar now = Calendar.getInstance();
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                // The day puts colons between a two-digit day, the short month name and a
                // four-digit year, and the time uses a 24-hour clock.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd:MMM:yyyy");
                String day= dateFormat.format(now.getTime());
                String time= timeFormat.format(now.getTime());

                // The key is two lines, day then time, joined by a newline. The coordinates are
                // those passed to the thread with this handler.
                dbHelper.insertLocation(day + "\n" + time,latitude,longitude,locationAddress);
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }
}
