/*
 * Loads every stored location into parallel lists once, in the constructor, and shows each row's
 * date and address in a RecyclerView. Rows inserted later do not appear until a new adapter is
 * built. Each holder gets its own CopyClickListener, which reaches the activity through the static
 * field set here.
 */
package app.location;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensario.trueidcalller.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.LocationViewHolder> {

    /**
     * The field is static, so each new adapter replaces the activity that every CopyClickListener
     * uses for the clipboard and the toast.
     */
    public static Activity activity;
    public double lat;
    public double lng;
    /**
     * These lists and latLngs are filled in step, so index i in each belongs to the same row.
     * getItemCount uses the size of dates.
     */
    public ArrayList<String> addresses = new ArrayList<>();
    public ArrayList<String> dates = new ArrayList<>();
    public ArrayList<Double> latitudes = new ArrayList<>();
    public ArrayList<Double> longitudes = new ArrayList<>();
    public ArrayList<com.google.android.gms.maps.model.LatLng> latLngs = new ArrayList<>();
    public LocationDbHelper dbHelper;
    public Cursor cursor;

    public LocationListAdapter(Activity activity) {
        dbHelper = new LocationDbHelper(activity);
        dbHelper.open();

        // Every row is loaded on the calling thread, then the cursor and database are closed.
        cursor = dbHelper.database.rawQuery("select * from locations", null);
        // On an empty table getCount is 0, so the loop never runs and the adapter shows no rows.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {

            // The indices follow the createSql column order: 0 is date, 1 is lat, 2 is light_on
            // (the longitude) and 3 is address.
            lat = Double.parseDouble(cursor.getString(1));
            lng = Double.parseDouble(cursor.getString(2));
            dates.add(cursor.getString(0));
            addresses.add(cursor.getString(3));

            latLngs.add(new LatLng(lat, lng));

            latitudes.add(lat);
            longitudes.add(lng);

            Log.d("LATLNG", lat + "" + lng);
            cursor.moveToNext();
        }
        cursor.close();
        dbHelper.close();
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    /**
     * Inflates one location_list_row into a new holder.
     */
    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_list_row, parent, false);
        return new LocationViewHolder(row);
    }

    /**
     * Shows the stored date and address of the row at position.
     */
    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        holder.dateView.setText(dates.get(position));
        holder.addressView.setText(addresses.get(position));
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView addressView;
        public ImageView copyButton;

        public LocationViewHolder(View itemView) {
            super(itemView);
            // textView2 holds the address and textView1 the date, matching what onBindViewHolder
            // sets.
            addressView = itemView.findViewById(R.id.textView2);
            dateView = itemView.findViewById(R.id.textView1);
            copyButton=itemView.findViewById(R.id.ivCopy);
            // Each holder gets one listener at creation, and it stays attached when the holder is
            // rebound.
            copyButton.setOnClickListener(new CopyClickListener(this));
        }
    }
}
