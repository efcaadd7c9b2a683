/*
 * Runs one of two deferred UI actions on a host activity, chosen by index: indices 0 and 1 both
 * refresh the collection grid, and any other index rebuilds the listening page's bar. The activity
 * passed in must match the index, because each branch casts it to a concrete activity type and a
 * mismatch throws ClassCastException.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;

import com.zalratec.belrirel.base.BaseActivity;

import support.GridSpanUtils;

/** 按序号刷新收藏列表或更新听书页布局 */
public final class ActivityActionRunnable implements Runnable {
    public final int index;
    public final BaseActivity activity;

    public ActivityActionRunnable(BaseActivity act, int idx) {
        this.index = idx;
        this.activity = act;
    }

    @Override
    public final void run() {
        switch (index) {
          case 0: {
                PlayletCollectManageActivity act =
                        (PlayletCollectManageActivity) activity;
                GridSpanUtils.refreshList(act, act.videoList);
                return;
            }
          case 1: {
                PlayletCollectManageActivity act2 =
                        (PlayletCollectManageActivity
                              ) activity;
                GridSpanUtils.refreshList(act2, act2.videoList);
                return;
            }

          default: {
                TingShuActivity act3 = (TingShuActivity) activity;
                int mode = TingShuActivity.zeroFlag;

                act3.setupBar();
                View bottomSetting = act3.bottomSetting;
                // Insets are reapplied only while the bottom setting panel exists and is shown. A
                // null or hidden panel means only setupBar runs.
                if (bottomSetting != null
                    && bottomSetting.getVisibility() == View.VISIBLE) {
                    act3.applyInsets();
                }
            }
        }
    }
}
