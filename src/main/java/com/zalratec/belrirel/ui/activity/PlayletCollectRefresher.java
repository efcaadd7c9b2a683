package com.zalratec.belrirel.ui.activity;

import support.GridSpanUtils;

/**
 * Re-lays out the favorites manage grid for the current screen width (after the first layout and
 * after a configuration change). Both modes do the same.
 */
public final class PlayletCollectRefresher implements Runnable {
    public final int index;
    public final PlayletCollectManageActivity activity;

    public PlayletCollectRefresher(PlayletCollectManageActivity activity, int mode) {
        this.index = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        GridSpanUtils.refreshList(activity, activity.videoList);
    }
}
