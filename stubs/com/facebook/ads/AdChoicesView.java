// Stand-in for Facebook Audience Network's AdChoicesView: an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAdBase ad, boolean expandable) {
        // The ad and the expandable flag are ignored, while Audience Network's view shows the
        // AdChoices icon for that ad.
        super(context);
    }
}
