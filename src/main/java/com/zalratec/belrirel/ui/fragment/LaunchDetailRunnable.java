/*
 * Opens VideoDetailActivity for a recommendation item through the fragment's activityLauncher.
 * Before launching, it marks the fragment's pager ready and calls describeItem for the item's
 * index.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;

import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity;

/** Launches the video detail page for a recommendation item. */
public final class LaunchDetailRunnable implements Runnable {

    public final PlayletRecommendFragment fragment;
    public final int index;
    public final boolean flag;
    public final String videoId;
    public final int episodeIndex;
    public final long positionMs;

    public LaunchDetailRunnable(
            PlayletRecommendFragment fragment,
            int index,
            boolean flag,
            String videoId,
            int episodeIndex,
            long positionMs) {
        this.fragment = fragment;
        this.index = index;
        this.flag = flag;
        this.videoId = videoId;
        this.episodeIndex = episodeIndex;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        PlayletRecommendFragment playletFragment = fragment;
        Context context = playletFragment.getContext();
        // getContext() is null once the fragment is detached; in that case pagerReady stays
        // unchanged and no page opens.
        if (context == null) {
            return;
        }
        playletFragment.pagerReady = true;
        playletFragment.describeItem(index);
        // The video id fills both id arguments. The episode number is decremented and clamped at
        // zero, so episodeIndex 3 gives 2, while 1 or 0 give 0.
        playletFragment.activityLauncher.launch(
                VideoDetailActivity.createIntent(
                        context,
                        videoId,
                        videoId,
                        Math.max(0, episodeIndex - 1),
                        positionMs,
                        flag));
    }
}
