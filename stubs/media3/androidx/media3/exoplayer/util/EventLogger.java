// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.util;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public class EventLogger implements AnalyticsListener {
    private final String tag;

    public EventLogger() {
        this("EventLogger");
    }

    public EventLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int state) {
        Log.d(tag, "state [" + eventTime.currentPlaybackPositionMs + ", " + state + "]");
    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
        Log.d(tag, "isPlaying [" + eventTime.currentPlaybackPositionMs + ", " + isPlaying + "]");
    }

    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        Log.e(tag, "playerFailed [" + eventTime.currentPlaybackPositionMs + "]", error);
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
        Log.d(tag, "renderedFirstFrame [" + eventTime.currentPlaybackPositionMs + "]");
    }
}
