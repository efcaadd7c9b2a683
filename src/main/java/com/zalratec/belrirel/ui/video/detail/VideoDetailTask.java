/*
 * Wraps one of four deferred steps as a Runnable so the video detail code can post it. Action 0
 * refreshes player state while a refresh is pending, 1 runs the activity's deferred task, 2 marks
 * the holder at the current index as selected, and any other value resumes playback on a holder.
 * The step and its target are fixed at construction.
 */
package com.zalratec.belrirel.ui.video.detail;

import com.zalratec.video.playerkit.api.model.PlaybackStartReason;
import com.zalratec.video.playerkit.ui.host.BasePreloadMediaAdapter;

import kotlin.text.StringsKt;

// Deferred step posted by the video detail screen; action selects which step runs on target.
public final class VideoDetailTask implements Runnable {
    public final int action;
    public final Object target;

    /**
     * The target must be a VideoDetailActivity for actions 0 to 2 and a VideoDetailHolder for any
     * other action, or the cast in run throws ClassCastException.
     */
    public VideoDetailTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) obj;
                // Nothing happens unless a refresh was requested and the activity is still alive.
                if (videoDetailActivity.refreshPending && !videoDetailActivity.isFinishing() && !videoDetailActivity.isDestroyed()) {
                    videoDetailActivity.refreshPlayerState();
                    // The pending flag is cleared only once no load is running and both jobs are
                    // null; otherwise it stays set, so a later run of this task refreshes again.
                    if (!videoDetailActivity.loading && videoDetailActivity.loadJob == null && videoDetailActivity.refreshJob == null) {
                        videoDetailActivity.refreshPending = false;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoDetailActivity activity = (VideoDetailActivity) obj;
                int defaultState = VideoDetailActivity.DEFAULT_STATE;
                activity.runDeferredTask();
                return;
            case 2:
                VideoDetailActivity detailActivity = (VideoDetailActivity) obj;
                int defaultStateValue = VideoDetailActivity.DEFAULT_STATE;
                if (!detailActivity.isFinishing() && !detailActivity.isDestroyed()) {
                    BasePreloadMediaAdapter basePreloadMediaAdapter = detailActivity.mediaAdapter;
                    // A missing adapter counts as zero items, so the range check fails; for
                    // example, currentIndex 3 with 3 items is skipped.
                    int itemCount = basePreloadMediaAdapter != null ? basePreloadMediaAdapter.items.size() : 0;
                    int position = detailActivity.currentIndex;
                    if (position >= 0 && position < itemCount) {
                        VideoDetailMediaAdapter videoDetailMediaAdapter = detailActivity.mediaAdapter;
                        if (videoDetailMediaAdapter != null) {
                            videoDetailMediaAdapter.markHolderSelected(position);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                VideoDetailHolder videoDetailHolder = (VideoDetailHolder) obj;
                String str = videoDetailHolder.getItemId();
                // Playback resumes only for a non-blank media id on a holder that is still bound
                // to a page.
                if (StringsKt.isBlank(str) || videoDetailHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                videoDetailHolder.getPlaybackController().play(str, PlaybackStartReason.SEEK_AUTO_RESUME);
                return;
        }
    }
}
