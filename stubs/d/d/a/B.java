// Stand-in for the obfuscated Picasso entry point: hands on to the real Picasso 2.5.2.
package d.d.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class B {
    public final Picasso picasso;

    private B(Picasso picasso) {
        this.picasso = picasso;
    }

    public static B a(Context context) {
        return new B(Picasso.with(context));
    }

    public F a(String path) {
        return new F(picasso.load(path));
    }
}
