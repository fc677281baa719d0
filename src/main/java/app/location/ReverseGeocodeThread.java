package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Process reverse geocoding query in a worker thread and post the result to the handler.
 */
public final class ReverseGeocodeThread extends Thread {
    public final Context context;
    public final double latitude;
    public final double longitude;
    public final Handler handler;

    public ReverseGeocodeThread(Context context, double latitude, double longitude, Handler handler) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.handler = handler;

    }

    @Override
    public void run() {
        List<Address> addressList;
        String addressString = null;

        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // At most one result is requested. latitude must be in -90..90 and longitude in
            // -180..180, otherwise an IllegalArgumentException escapes the catch.
            addressList = geocoder.getFromLocation(latitude, longitude, 1);

            // The Geocoder may not have been able to convert lat/long to an address. If so,
            // the string value stays null to indicate that a query wasn't possible. Otherwise,
            // we'll grab the first (only) address from the List.
            if (addressList != null && !addressList.isEmpty()) {

                Address address = addressList.get(0);
                // A missing first line leaves the string null, so the failure text is sent.
                addressString = address.getAddressLine(0);

                StringBuilder sb = new StringBuilder();

                sb.append("Address:\n");

                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    sb.append(address.getAddressLine(i)).append("\n");
                }

                Log.d("RESULTADDRESS", String.valueOf(addressString));
            } else {
                addressString = null;
                Log.d("ADDRESS", "No Address returned!");
            }

        } catch (IOException e) {
            e.printStackTrace();
            addressString = null;
            Log.d("ADDRESS", "Cannot get Address!");
        } finally {
            Message message = Message.obtain();
            message.setTarget(handler);

            if (addressString != null) {
                // what is 1 in both branches. The handler can only tell success from failure by
                // the text.
                message.what = 1;
                Bundle bundle = new Bundle();
                // Example: 12.5, 77.6 gives "Latitude: 12.5 Longitude: 77.6\n\nAddress:\n"
                // followed by the first line.
                addressString = "Latitude: " + latitude + " Longitude: " + longitude + "\n\nAddress:\n" +
                        addressString;

                bundle.putString("address", addressString);


                message.setData(bundle);
            } else {

                message.what = 1;
                Bundle bundle = new Bundle();
                addressString = "Latitude: " + latitude + " Longitude: " + longitude + "\n Unable to get address for this lat-long.";
                bundle.putString("address", addressString);
                message.setData(bundle);
            }

            message.sendToTarget();
        }
    }
}
