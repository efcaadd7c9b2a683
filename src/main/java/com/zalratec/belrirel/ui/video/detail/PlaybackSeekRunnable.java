/*
 * Deferred playback start for one page of the detail pager. If the activity still shows the same
 * index, it logs the request, optionally seeks, and starts playback through the media adapter.
 * When playback is not to begin immediately, it also shows the paused state.
 */
package com.zalratec.belrirel.ui.video.detail;

import com.zalratec.video.playerkit.api.model.PlaybackStartReason;

import j$.util.Objects;

/** Seeks and starts playback at an index if it is still the page's current index. */
public final class PlaybackSeekRunnable implements Runnable {

    public final int index;
    public final VideoDetailActivity activity;
    public final PlaybackStartReason reason;
    public final boolean playWhenReady;
    public final Long seekPositionMs;
    public final VideoDetailMediaAdapter mediaAdapter;

    public PlaybackSeekRunnable(
            int index,
            VideoDetailActivity activity,
            PlaybackStartReason reason,
            boolean playWhenReady,
            Long seekPositionMs,
            VideoDetailMediaAdapter mediaAdapter) {
        this.index = index;
        this.activity = activity;
        this.reason = reason;
        this.playWhenReady = playWhenReady;
        this.seekPositionMs = seekPositionMs;
        this.mediaAdapter = mediaAdapter;
    }

    @Override
    public final void run() {
        VideoDetailActivity detailActivity = activity;
        // Drops the request if the current index has changed since the runnable was created, so a
        // page no longer shown never starts.
        if (index != detailActivity.currentIndex) {
            Objects.toString(reason);
            return;
        }
        Long seekPosition = seekPositionMs;
        // The log text reads, for example, reason=<reason> playWhenReady=true seekPositionMs=1500,
        // with null spelled out when no seek is given.
        detailActivity.logPlayback(
                index,
                "reason="
                        + reason
                        + " playWhenReady="
                        + playWhenReady
                        + " seekPositionMs="
                        + (seekPosition != null ? seekPosition : "null"));
        Objects.toString(reason);
        VideoDetailMediaAdapter videoDetailMediaAdapter = mediaAdapter;
        // Seeking comes before startPlayback so playback begins at the requested position; a null
        // position skips the seek.
        if (seekPosition != null) {
            videoDetailMediaAdapter.seekTo(index, seekPosition.longValue());
        }
        videoDetailMediaAdapter.startPlayback(index, playWhenReady, reason);
        if (!playWhenReady) {
            detailActivity.showPauseState(index);
        }
    }
}
