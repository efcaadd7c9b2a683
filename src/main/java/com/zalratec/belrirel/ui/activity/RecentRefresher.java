/*
 * Refreshes the recently listened grid through the shared grid helper. Index 0 and any other index
 * run the same refresh of recentList, so the index does not change the result.
 */
package com.zalratec.belrirel.ui.activity;

import support.GridSpanUtils;

// 刷新最近收听列表
public final class RecentRefresher implements Runnable {
  public final int            index;
    public final RecentManageActivity activity;

    public RecentRefresher(RecentManageActivity act, int mode) {
    this.index   = mode;
        this.activity  = act;
    }

    @Override
    public final void run() {
        switch (index) {
      case 0: {
                RecentManageActivity act = activity;
                GridSpanUtils.refreshList(act, act.recentList);
                return;
            }

      default: {
                RecentManageActivity act = activity;
                GridSpanUtils.refreshList(act, act.recentList);
            }
        }
    }
}
