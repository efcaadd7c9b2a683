// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.exoplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.ParserException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player without decoders: preparing reads the media bytes through the media source's data
 * source (so the cache fills as with a real player), takes the length and picture size from the
 * MP4 header, and then advances the position with the clock at the set speed.
 */
final class ExoPlayerImpl implements ExoPlayer {
    /** Length used when the file has no readable MP4 header. */
    static final long FALLBACK_DURATION_MS = 30_000;
    private static final VideoSize FALLBACK_VIDEO_SIZE = new VideoSize(720, 1280);
    private static final int HEADER_SCAN_BYTES = 256 * 1024;

    private final Looper looper;
    private final Handler handler;
    private final MediaSource.Factory mediaSourceFactory;
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final Runnable progressTask = this::onProgressTick;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean isPlaying;
    private boolean isLoading;
    private boolean prepared;
    private boolean firstFrameRendered;
    private boolean released;
    private PlaybackException playerError;
    private long anchorPositionMs;
    private long anchorRealtimeMs;
    private long durationMs = C.TIME_UNSET;
    private long bufferedPositionMs;
    private int repeatMode = REPEAT_MODE_OFF;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private VideoSize videoSize = VideoSize.UNKNOWN;
    private float volume = 1f;
    private int loadGeneration;

    ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.looper = builder.looper;
        this.handler = new Handler(looper);
        this.mediaSourceFactory = builder.mediaSourceFactory;
    }

    // ---- Player ----

    @Override
    public Looper getApplicationLooper() {
        return looper;
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.addIfAbsent(listener);
    }

    @Override
    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaSource(mediaSourceFactory.createMediaSource(mediaItem));
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaSource == null ? null : mediaSource.getMediaItem();
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSource(mediaSource, 0);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, long startPositionMs) {
        if (released) {
            return;
        }
        cancelLoad();
        this.mediaSource = mediaSource;
        prepared = false;
        firstFrameRendered = false;
        durationMs = C.TIME_UNSET;
        bufferedPositionMs = 0;
        anchorPositionMs = Math.max(0, startPositionMs);
        anchorRealtimeMs = now();
        if (playbackState != STATE_IDLE) {
            setPlaybackState(STATE_BUFFERING);
            startLoad();
        }
        updateIsPlaying();
    }

    @Override
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public void prepare() {
        if (released || mediaSource == null) {
            return;
        }
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (playerError != null) {
            playerError = null;
            for (Player.Listener listener : listeners) {
                listener.onPlayerErrorChanged(null);
            }
        }
        prepared = false;
        setPlaybackState(STATE_BUFFERING);
        startLoad();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        anchorPositionMs = getCurrentPosition();
        anchorRealtimeMs = now();
        cancelLoad();
        prepared = false;
        setPlaybackState(STATE_IDLE);
        updateIsPlaying();
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stop();
        released = true;
        handler.removeCallbacksAndMessages(null);
        AnalyticsListener.EventTime eventTime = eventTime();
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onPlayerReleased(eventTime);
        }
        listeners.clear();
        analyticsListeners.clear();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady || released) {
            return;
        }
        anchorPositionMs = getCurrentPosition();
        anchorRealtimeMs = now();
        this.playWhenReady = playWhenReady;
        for (Player.Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        AnalyticsListener.EventTime eventTime = eventTime();
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onPlayWhenReadyChanged(eventTime, playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        }
        updateIsPlaying();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public PlaybackException getPlayerError() {
        return playerError;
    }

    @Override
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        long target = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        anchorPositionMs = target;
        anchorRealtimeMs = now();
        if (prepared && (playbackState == STATE_ENDED || playbackState == STATE_READY)) {
            if (target < durationMs && target > bufferedPositionMs) {
                setPlaybackState(STATE_BUFFERING);
            } else if (target < durationMs || playbackState == STATE_ENDED) {
                setPlaybackState(target >= durationMs ? STATE_ENDED : STATE_READY);
            }
        }
        updateIsPlaying();
    }

    @Override
    public long getCurrentPosition() {
        long position = anchorPositionMs;
        if (isPlaying) {
            position += (long) ((now() - anchorRealtimeMs) * playbackParameters.speed);
        }
        if (durationMs != C.TIME_UNSET) {
            position = Math.min(position, durationMs);
        }
        return position;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getBufferedPosition() {
        return Math.max(bufferedPositionMs, getCurrentPosition());
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        for (Player.Listener listener : listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.playbackParameters.equals(playbackParameters)) {
            return;
        }
        anchorPositionMs = getCurrentPosition();
        anchorRealtimeMs = now();
        this.playbackParameters = playbackParameters;
        for (Player.Listener listener : listeners) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
        scheduleProgress();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        setPlaybackParameters(new PlaybackParameters(speed));
    }

    @Override
    public VideoSize getVideoSize() {
        return videoSize;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    // ---- state machine ----

    private long now() {
        return SystemClock.elapsedRealtime();
    }

    private AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(now(), getCurrentPosition());
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        anchorPositionMs = getCurrentPosition();
        anchorRealtimeMs = now();
        playbackState = state;
        for (Player.Listener listener : listeners) {
            listener.onPlaybackStateChanged(state);
        }
        AnalyticsListener.EventTime eventTime = eventTime();
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onPlaybackStateChanged(eventTime, state);
        }
    }

    private void updateIsPlaying() {
        boolean playing = playWhenReady && playbackState == STATE_READY && playerError == null;
        if (playing != isPlaying) {
            anchorPositionMs = getCurrentPosition();
            anchorRealtimeMs = now();
            isPlaying = playing;
            for (Player.Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
            AnalyticsListener.EventTime eventTime = eventTime();
            for (AnalyticsListener listener : analyticsListeners) {
                listener.onIsPlayingChanged(eventTime, playing);
            }
        }
        scheduleProgress();
    }

    /** Wakes up when the position reaches the end of the buffered data or of the media. */
    private void scheduleProgress() {
        handler.removeCallbacks(progressTask);
        if (!isPlaying || durationMs == C.TIME_UNSET) {
            return;
        }
        long limit = bufferedPositionMs < durationMs ? bufferedPositionMs : durationMs;
        long remaining = Math.max(0, limit - getCurrentPosition());
        long delay = (long) Math.ceil(remaining / playbackParameters.speed);
        handler.postDelayed(progressTask, Math.max(1, delay));
    }

    private void onProgressTick() {
        if (!isPlaying) {
            return;
        }
        long position = getCurrentPosition();
        if (position >= durationMs) {
            if (repeatMode != REPEAT_MODE_OFF) {
                anchorPositionMs = 0;
                anchorRealtimeMs = now();
                scheduleProgress();
                return;
            }
            anchorPositionMs = durationMs;
            anchorRealtimeMs = now();
            setPlaybackState(STATE_ENDED);
            updateIsPlaying();
        } else if (position >= bufferedPositionMs) {
            setPlaybackState(STATE_BUFFERING);
            updateIsPlaying();
        } else {
            scheduleProgress();
        }
    }

    private void onPrepared(int generation, long duration, VideoSize size) {
        if (generation != loadGeneration || released) {
            return;
        }
        prepared = true;
        durationMs = duration;
        if (anchorPositionMs > durationMs) {
            anchorPositionMs = durationMs;
        }
        if (!size.equals(videoSize)) {
            videoSize = size;
            for (Player.Listener listener : listeners) {
                listener.onVideoSizeChanged(size);
            }
            AnalyticsListener.EventTime eventTime = eventTime();
            for (AnalyticsListener listener : analyticsListeners) {
                listener.onVideoSizeChanged(eventTime, size);
            }
        }
        setPlaybackState(anchorPositionMs >= durationMs ? STATE_ENDED
                : anchorPositionMs > bufferedPositionMs ? STATE_BUFFERING : STATE_READY);
        updateIsPlaying();
        if (!firstFrameRendered && playbackState == STATE_READY) {
            handler.post(() -> renderFirstFrame(generation));
        }
    }

    private void renderFirstFrame(int generation) {
        if (generation != loadGeneration || released || firstFrameRendered || !prepared) {
            return;
        }
        firstFrameRendered = true;
        for (Player.Listener listener : listeners) {
            listener.onRenderedFirstFrame();
        }
        AnalyticsListener.EventTime eventTime = eventTime();
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onRenderedFirstFrame(eventTime, this, eventTime.realtimeMs);
        }
    }

    private void onBufferedProgress(int generation, long bufferedMs, boolean complete) {
        if (generation != loadGeneration || released) {
            return;
        }
        bufferedPositionMs = bufferedMs;
        if (complete && isLoading) {
            isLoading = false;
            for (Player.Listener listener : listeners) {
                listener.onIsLoadingChanged(false);
            }
        }
        if (prepared && playbackState == STATE_BUFFERING
                && (complete || bufferedPositionMs > getCurrentPosition() + 500)) {
            setPlaybackState(getCurrentPosition() >= durationMs ? STATE_ENDED : STATE_READY);
            updateIsPlaying();
            if (!firstFrameRendered) {
                handler.post(() -> renderFirstFrame(generation));
            }
        } else {
            scheduleProgress();
        }
    }

    private void onLoadError(int generation, IOException error) {
        if (generation != loadGeneration || released) {
            return;
        }
        cancelLoad();
        int errorCode;
        if (error instanceof DataSourceException) {
            errorCode = ((DataSourceException) error).reason;
        } else if (error instanceof ParserException) {
            errorCode = PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED;
        } else {
            errorCode = PlaybackException.ERROR_CODE_IO_UNSPECIFIED;
        }
        String message = "Source error";
        PlaybackException exception = new PlaybackException(message, error, errorCode);
        anchorPositionMs = getCurrentPosition();
        anchorRealtimeMs = now();
        playerError = exception;
        prepared = false;
        setPlaybackState(STATE_IDLE);
        updateIsPlaying();
        for (Player.Listener listener : listeners) {
            listener.onPlayerErrorChanged(exception);
            listener.onPlayerError(exception);
        }
        AnalyticsListener.EventTime eventTime = eventTime();
        for (AnalyticsListener listener : analyticsListeners) {
            listener.onPlayerError(eventTime, exception);
        }
    }

    private void cancelLoad() {
        loadGeneration++;
        handler.removeCallbacks(progressTask);
        isLoading = false;
    }

    private void startLoad() {
        final int generation = ++loadGeneration;
        final MediaSource source = mediaSource;
        isLoading = true;
        for (Player.Listener listener : listeners) {
            listener.onIsLoadingChanged(true);
        }
        Thread loader = new Thread(() -> load(generation, source), "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    /** Runs on the loader thread. */
    private void load(int generation, MediaSource source) {
        MediaItem item = source.getMediaItem();
        Uri uri = item.localConfiguration == null ? null : item.localConfiguration.uri;
        if (uri == null) {
            handler.post(() -> onLoadError(generation, new IOException("No uri")));
            return;
        }
        String key = item.localConfiguration.customCacheKey;
        DataSource dataSource = source.createDataSource();
        Mp4Header header = new Mp4Header();
        boolean preparedPosted = false;
        try {
            long total = dataSource.open(new DataSpec(uri, 0, C.LENGTH_UNSET, key));
            byte[] buffer = new byte[64 * 1024];
            long read = 0;
            long lastPostedMs = -1;
            while (generation == loadGeneration) {
                int count = dataSource.read(buffer, 0, buffer.length);
                if (count == C.RESULT_END_OF_INPUT) {
                    break;
                }
                header.feed(buffer, count);
                read += count;
                if (!preparedPosted && (header.isDone() || read >= HEADER_SCAN_BYTES)) {
                    preparedPosted = postPrepared(generation, header);
                }
                if (preparedPosted && total > 0) {
                    long duration = header.durationMs();
                    long bufferedMs = duration * read / total;
                    if (bufferedMs - lastPostedMs >= 1000) {
                        lastPostedMs = bufferedMs;
                        handler.post(() -> onBufferedProgress(generation, bufferedMs, false));
                    }
                }
            }
            if (generation != loadGeneration) {
                return;
            }
            if (read == 0) {
                throw ParserException.createForMalformedContainer("Empty media file", null);
            }
            if (!preparedPosted) {
                postPrepared(generation, header);
            }
            long duration = header.durationMs();
            handler.post(() -> onBufferedProgress(generation, duration, true));
        } catch (IOException e) {
            handler.post(() -> onLoadError(generation, e));
        } finally {
            try {
                dataSource.close();
            } catch (IOException ignored) {
            }
        }
    }

    private boolean postPrepared(int generation, Mp4Header header) {
        long duration = header.durationMs();
        VideoSize size = header.videoSize();
        handler.post(() -> onPrepared(generation, duration, size));
        return true;
    }

    /** Reads the top-level MP4 boxes as they stream by and parses the movie header. */
    private static final class Mp4Header {
        private final java.io.ByteArrayOutputStream pending = new java.io.ByteArrayOutputStream();
        private long skipRemaining;
        private boolean notMp4;
        private boolean done;
        private boolean firstBox = true;
        private long timescale;
        private long duration;
        private int width;
        private int height;

        void feed(byte[] data, int length) {
            int offset = 0;
            while (offset < length && !done && !notMp4) {
                if (skipRemaining > 0) {
                    int skip = (int) Math.min(skipRemaining, length - offset);
                    skipRemaining -= skip;
                    offset += skip;
                    continue;
                }
                pending.write(data, offset, length - offset);
                offset = length;
                byte[] bytes = pending.toByteArray();
                int consumed = consumeBoxes(bytes);
                pending.reset();
                if (consumed < bytes.length && skipRemaining == 0) {
                    pending.write(bytes, consumed, bytes.length - consumed);
                } else if (consumed < bytes.length) {
                    int leftover = bytes.length - consumed;
                    int skip = (int) Math.min(skipRemaining, leftover);
                    skipRemaining -= skip;
                    if (skip < leftover) {
                        pending.write(bytes, consumed + skip, leftover - skip);
                    }
                }
            }
        }

        private int consumeBoxes(byte[] bytes) {
            int position = 0;
            while (bytes.length - position >= 8 && !done && !notMp4 && skipRemaining == 0) {
                long size = readUInt32(bytes, position);
                String type = new String(bytes, position + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
                int headerSize = 8;
                if (size == 1) {
                    if (bytes.length - position < 16) {
                        return position;
                    }
                    size = readUInt64(bytes, position + 8);
                    headerSize = 16;
                }
                if (firstBox) {
                    firstBox = false;
                    if (!"ftyp".equals(type)) {
                        notMp4 = true;
                        return bytes.length;
                    }
                }
                if (size < headerSize) {
                    notMp4 = true;
                    return bytes.length;
                }
                if ("moov".equals(type)) {
                    if (bytes.length - position < size) {
                        return position;
                    }
                    parseContainer(bytes, position + headerSize, (int) (position + size));
                    done = true;
                    return (int) (position + size);
                }
                long available = bytes.length - position;
                if (available >= size) {
                    position += (int) size;
                } else {
                    skipRemaining = size - available;
                    return bytes.length;
                }
            }
            return position;
        }

        private void parseContainer(byte[] bytes, int start, int end) {
            int position = start;
            while (end - position >= 8) {
                long size = readUInt32(bytes, position);
                String type = new String(bytes, position + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
                if (size < 8 || position + size > end) {
                    return;
                }
                int body = position + 8;
                if ("trak".equals(type) || "mdia".equals(type)) {
                    parseContainer(bytes, body, (int) (position + size));
                } else if ("mvhd".equals(type)) {
                    int version = bytes[body] & 0xff;
                    if (version == 1) {
                        timescale = readUInt32(bytes, body + 20);
                        duration = readUInt64(bytes, body + 24);
                    } else {
                        timescale = readUInt32(bytes, body + 12);
                        duration = readUInt32(bytes, body + 16);
                    }
                } else if ("tkhd".equals(type)) {
                    int version = bytes[body] & 0xff;
                    int sizeOffset = body + (version == 1 ? 88 : 76);
                    if (sizeOffset + 8 <= position + size) {
                        int w = (int) (readUInt32(bytes, sizeOffset) >> 16);
                        int h = (int) (readUInt32(bytes, sizeOffset + 4) >> 16);
                        if (w > 0 && h > 0 && width == 0) {
                            width = w;
                            height = h;
                        }
                    }
                }
                position += (int) size;
            }
        }

        boolean isDone() {
            return done || notMp4;
        }

        long durationMs() {
            if (timescale > 0 && duration > 0) {
                return duration * 1000 / timescale;
            }
            return FALLBACK_DURATION_MS;
        }

        VideoSize videoSize() {
            return width > 0 && height > 0 ? new VideoSize(width, height) : FALLBACK_VIDEO_SIZE;
        }

        private static long readUInt32(byte[] bytes, int offset) {
            return ((bytes[offset] & 0xffL) << 24) | ((bytes[offset + 1] & 0xffL) << 16)
                    | ((bytes[offset + 2] & 0xffL) << 8) | (bytes[offset + 3] & 0xffL);
        }

        private static long readUInt64(byte[] bytes, int offset) {
            return (readUInt32(bytes, offset) << 32) | readUInt32(bytes, offset + 4);
        }
    }
}
