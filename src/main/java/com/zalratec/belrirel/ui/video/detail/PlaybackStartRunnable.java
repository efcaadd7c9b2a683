/*
 * Action 0 starts the current episode once several checks pass. It loads the episode through
 * loadEpisode instead when the url is missing or blank, or when the activity asks for a refetch.
 * Any other action calls loadEpisode directly with no checks.
 */
package com.zalratec.belrirel.ui.video.detail;

import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi;
import com.zalratec.video.playerkit.api.model.PlaybackStartReason;
import com.zalratec.video.playerkit.ui.host.BasePreloadMediaAdapter;

import j$.util.Objects;

/** Starts playback of the current episode, or loads it first when it has no usable url. */
public final class PlaybackStartRunnable implements Runnable {

    public final int action;
    public final VideoDetailActivity activity;
    public final int index;
    public final PlaybackStartReason reason;

    public PlaybackStartRunnable(VideoDetailActivity activity, int index, PlaybackStartReason reason, int action) {
        this.action = action;
        this.activity = activity;
        this.index = index;
        this.reason = reason;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                VideoDetailActivity activity = this.activity;
                // A finishing or destroyed activity ends the run with no playback.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                int index = this.index;
                // The index must still be the current one; a change of page since creation cancels
                // the start.
                if (index != activity.currentIndex) {
                    return;
                }
                PlaybackStartReason reason = this.reason;
                BasePreloadMediaAdapter mediaAdapter = activity.mediaAdapter;
                // With no media adapter, nothing happens at all, not even a load.
                if (mediaAdapter != null) {
                    PlayletDisplayEpisodeUi episodeUi = activity.episodeAt(index);
                    String url = episodeUi != null ? episodeUi.getUrl() : null;
                    // An episode that episodeAt returns as null counts as having no url, so it is
                    // loaded rather than played.
                    if (url == null || kotlin.text.StringsKt.isBlank(url) || activity.shouldRefetchEpisode(index)) {
                        Objects.toString(reason);
                        activity.loadEpisode(index, reason);
                    } else {
                        Objects.toString(reason);
                        // Only this path plays directly, with playWhenReady set to true.
                        mediaAdapter.startPlayback(index, true, reason);
                    }
                    return;
                }
                return;
        
            default:
                VideoDetailActivity activity2 = this.activity;
                int index2 = this.index;
                activity2.loadEpisode(index2, this.reason);
                return;
        }
    }
}
