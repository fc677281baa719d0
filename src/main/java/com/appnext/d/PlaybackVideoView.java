/*
 * VideoView subclass that adds one observer hook: its start() and pause() overrides do the
 * platform work first, then tell the listener. Its four constructors pass straight to VideoView,
 * so it can be built from code or inflated from XML.
 */
package com.appnext.d;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that reports start and pause to a single listener.
 */
public final class PlaybackVideoView extends VideoView {

    public PlaybackVideoView(Context context) {
        super(context);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlaybackVideoView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Both callbacks run on the thread that called start() or pause() on this view.
     */
    public interface PlaybackListener {

        void onPlay();

        void onPause();
    }

    public PlaybackListener playbackListener;

    /**
     * Only one listener is kept; a new one replaces the old, and null turns callbacks off.
     */
    public final void setPlaybackListener(PlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    @Override
    public final void pause() {
        super.pause();
        // Called after super, so the listener sees playback already changed.
        if (playbackListener != null) playbackListener.onPause();
    }

    @Override
    public final void start() {
        super.start();
        // The callback fires on every start() call, including one made while the video is already
        // playing.
        if (playbackListener != null) playbackListener.onPlay();
    }
}
