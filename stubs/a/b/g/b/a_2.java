// Stand-in for the support library's ContextCompat (obfuscated): hands on to the platform.
package a.b.g.b;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
