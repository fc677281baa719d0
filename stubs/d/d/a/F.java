// Stand-in for the obfuscated Picasso request builder: hands on to the real RequestCreator.
package d.d.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public class F {
    public final RequestCreator request;

    public F(RequestCreator request) {
        this.request = request;
    }

    public void a(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
