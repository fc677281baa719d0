// Stand-in for an obfuscated support/Play services helper class: precondition check, logging,
// JSON fetch, ads init (nothing: ad network stand-in) and the Google Maps camera factory.
package a.b.h.a;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.CameraPosition;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class C {
    private static final String TAG = "C";

    /** The camera-update factory. */
    public static final d.c.b.b.j.a.a_2 p = new d.c.b.b.j.a.h();

    /** Ads init: the ad network stand-in needs none. */
    public static void a(Context context, String appId) {
    }

    /** Throws NullPointerException with the message when the object is null. */
    public static Object a(Object object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    public static void b(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void c(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    /** Fetches the (trimmed) URL and parses the body as a JSON object; throws on any failure. */
    public static JSONObject e(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.trim()).openConnection();
            try {
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return new JSONObject(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to fetch " + url, e);
        }
    }

    /** A camera update moving to the given position. */
    public static d.c.b.b.j.a_2 a(CameraPosition position) {
        return new d.c.b.b.j.a_2(new d.c.b.b.f.b_2.a_2(position));
    }
}
