// Stand-in for the support library's ActivityCompat (obfuscated): hands on to the platform.
package a.b.g.a;

import android.app.Activity;

public class b_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Receiver of permission results (the platform delivers them to the Activity itself). */
    public interface a_2 {
    }
}
