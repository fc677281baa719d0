package com.appnext.d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that reports start and pause to a single listener.
 */
public final class a_2 extends VideoView {

    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public a_2(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public interface a_3 {

        void onPlay();

        void onPause();
    }

    public a_3 mN;

    /**
     * Only one listener is kept; a new one replaces the old, and null turns callbacks off.
     */
    public final void a(a_3 playbackListener) {
        this.mN = playbackListener;
    }

    @Override
    public final void pause() {
        super.pause();
        // Called after super, so the listener sees playback already changed.
        if (mN != null) mN.onPause();
    }

    @Override
    public final void start() {
        super.start();
        if (mN != null) mN.onPlay();
    }
}
