// Stand-in for the support library's AppCompatActivity (obfuscated): a plain Activity.
package a.b.h.a;

import android.app.Activity;

public class m extends Activity {
}
