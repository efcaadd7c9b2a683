// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

public interface ExoPlayer extends Player {
    final class Builder {
        final Context context;
        MediaSource.Factory mediaSourceFactory;
        Looper looper;
        int stuckBufferingDetectionTimeoutMs = 600_000;
        int stuckPlayingDetectionTimeoutMs = 60_000;
        int stuckPlayingNotEndingTimeoutMs = 60_000;
        int stuckSuppressedDetectionTimeoutMs = 600_000;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public Builder setLooper(Looper looper) {
            this.looper = looper;
            return this;
        }

        public Builder setStuckBufferingDetectionTimeoutMs(int timeoutMs) {
            this.stuckBufferingDetectionTimeoutMs = timeoutMs;
            return this;
        }

        public Builder setStuckPlayingDetectionTimeoutMs(int timeoutMs) {
            this.stuckPlayingDetectionTimeoutMs = timeoutMs;
            return this;
        }

        public Builder setStuckPlayingNotEndingTimeoutMs(int timeoutMs) {
            this.stuckPlayingNotEndingTimeoutMs = timeoutMs;
            return this;
        }

        public Builder setStuckSuppressedDetectionTimeoutMs(int timeoutMs) {
            this.stuckSuppressedDetectionTimeoutMs = timeoutMs;
            return this;
        }

        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException("build() must be called only once");
            }
            buildCalled = true;
            if (mediaSourceFactory == null) {
                mediaSourceFactory = new DefaultMediaSourceFactory(context);
            }
            if (looper == null) {
                Looper current = Looper.myLooper();
                looper = current != null ? current : Looper.getMainLooper();
            }
            return new ExoPlayerImpl(this);
        }
    }

    void addAnalyticsListener(AnalyticsListener listener);

    void removeAnalyticsListener(AnalyticsListener listener);

    void setMediaSource(MediaSource mediaSource);

    void setMediaSource(MediaSource mediaSource, long startPositionMs);

    MediaSource getMediaSource();
}
