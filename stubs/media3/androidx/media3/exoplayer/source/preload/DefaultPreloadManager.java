// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer.source.preload;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps one media source per added media item; preloading itself is left to the player. */
public final class DefaultPreloadManager {
    public static final class Status {
        public static final int STAGE_SOURCE_PREPARED = 0;
        public static final int STAGE_TRACKS_SELECTED = 1;
        public static final int STAGE_LOADED_FOR_DURATION_MS = 2;

        public final int stage;
        public final long durationMs;

        public Status(int stage) {
            this(stage, 0);
        }

        public Status(int stage, long durationMs) {
            this.stage = stage;
            this.durationMs = durationMs;
        }
    }

    public static final class Builder {
        private final Context context;
        private final TargetPreloadStatusControl<Integer, Status> targetPreloadStatusControl;
        private MediaSource.Factory mediaSourceFactory;

        public Builder(Context context, TargetPreloadStatusControl<Integer, Status> targetPreloadStatusControl) {
            this.context = context;
            this.targetPreloadStatusControl = targetPreloadStatusControl;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public DefaultPreloadManager build() {
            MediaSource.Factory factory = mediaSourceFactory != null ? mediaSourceFactory : new DefaultMediaSourceFactory(context);
            return new DefaultPreloadManager(factory, targetPreloadStatusControl);
        }
    }

    private final MediaSource.Factory mediaSourceFactory;
    private final TargetPreloadStatusControl<Integer, Status> targetPreloadStatusControl;
    private final Map<MediaItem, MediaSource> sources = new LinkedHashMap<>();
    private final Map<MediaItem, Integer> rankingData = new LinkedHashMap<>();
    private int currentPlayingIndex;
    private boolean released;

    DefaultPreloadManager(MediaSource.Factory mediaSourceFactory,
                          TargetPreloadStatusControl<Integer, Status> targetPreloadStatusControl) {
        this.mediaSourceFactory = mediaSourceFactory;
        this.targetPreloadStatusControl = targetPreloadStatusControl;
    }

    public void add(MediaItem mediaItem, Integer rankingData) {
        if (released) {
            return;
        }
        if (!sources.containsKey(mediaItem)) {
            sources.put(mediaItem, mediaSourceFactory.createMediaSource(mediaItem));
        }
        this.rankingData.put(mediaItem, rankingData);
    }

    public boolean remove(MediaItem mediaItem) {
        rankingData.remove(mediaItem);
        return sources.remove(mediaItem) != null;
    }

    public MediaSource getMediaSource(MediaItem mediaItem) {
        return sources.get(mediaItem);
    }

    public int getSourceCount() {
        return sources.size();
    }

    public void setCurrentPlayingIndex(int currentPlayingIndex) {
        this.currentPlayingIndex = currentPlayingIndex;
    }

    public void invalidate() {
        if (targetPreloadStatusControl == null) {
            return;
        }
        for (Integer index : rankingData.values()) {
            targetPreloadStatusControl.getTargetPreloadStatus(index);
        }
    }

    public void reset() {
        sources.clear();
        rankingData.clear();
    }

    public void release() {
        reset();
        released = true;
    }
}
