/*
 * Refreshes the recently played playlet grid through the shared grid helper. Both index values run
 * the same refresh of recentList, so the index does not change the result.
 */
package com.zalratec.belrirel.ui.activity;

import support.GridSpanUtils;

// 刷新最近播放列表
public final class PlayletRecentRefresher implements Runnable {
  public final int           index;
    public final PlayletRecentManageActivity activity;

    public PlayletRecentRefresher(PlayletRecentManageActivity act, int mode) {
    this.index   = mode;
        this.activity  = act;
    }

    @Override
    public final void run() {
        switch (index) {
      case 0: {
                PlayletRecentManageActivity act = activity;
                GridSpanUtils.refreshList(act, act.recentList);
                return;
            }

      default: {
                PlayletRecentManageActivity act = activity;
                GridSpanUtils.refreshList(act, act.recentList);
            }
        }
    }
}
