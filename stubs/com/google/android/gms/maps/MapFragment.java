// Stand-in for Google Maps' MapFragment: a plain fragment whose map records what is drawn on it.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {
    /** The one map of this fragment, handed to every callback. */
    public final GoogleMap map = new GoogleMap();

    public MapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty view, where Google Maps shows the map.
        return new View(inflater.getContext());
    }

    /** Delivers the map later on the main thread, never inside this call. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        // There is no main-thread check, which Google Maps enforces.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
