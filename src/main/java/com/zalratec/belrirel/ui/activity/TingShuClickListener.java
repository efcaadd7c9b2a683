/*
 * Click handler for the reading screen whose behaviour depends on a type set at construction. Type
 * 0 hides the half-setting panel. Type 1 retries chapter loading, but only when the reader
 * controller reports ERROR and its message contains the network-unavailable phrase checked here.
 * Any other type toggles the bottom menu. Every path ends by reporting the click to the analytics
 * helper.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.Context;
import android.view.View;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.page.TxtChapter;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.reader.ChapterPageLoader;

public final class TingShuClickListener implements View.OnClickListener {
    public final int type;
    public final TingShuActivity activity;

    public TingShuClickListener(TingShuActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (type != 0) {
            if (type == 1) {
                TingShuActivity activity = this.activity;
                ChapterPageLoader chapterPageLoader = activity.readController;
                // Without a reader controller the retry click does nothing beyond tracking.
                if (chapterPageLoader != null) {
                    TxtChapter.Status status = chapterPageLoader.getPageStatus();
                    Context context = chapterPageLoader.context;
                    String str = "";
                    // Any status other than LOADING, ERROR or EMPTY leaves the message empty, so
                    // no retry happens.
                    switch (status) {
                        case LOADING:
                            str = context.getString(R.string.loadingcha);
                            break;
                        case ERROR:
                            str = context.getString(R.string.loadfail, chapterPageLoader.currentHolder().page.name);
                            break;
                        case EMPTY:
                            str = context.getString(R.string.bookempty);
                            break;
                    }
                    // The status is read again after building the message and must still be ERROR.
                    if (str.contains("网络连接不可用") && activity.readController.getPageStatus() == TxtChapter.Status.ERROR) {
                        // With no network only a toast is shown, and the click is tracked before
                        // the early return.
                        if (!AppUtils.isNetworkConnected()) {
                            ToastUtils.showToast(activity.getString(R.string.chapter_load_fail));
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        activity.contentLoading.showLoading();
                        ChapterPageLoader loader = activity.readController;
                        // Retry the current chapter and the next few ones
                        for (int i = loader.chapterIndex; i < Math.min(loader.chapterIndex + 4, loader.book.realSize); i++) {
                            loader.loadChapter(i);
                        }
                        // The current chapter is opened only after all the retries have been
                        // started.
                        loader.openChapter();
                    }
                }
            } else {
                TingShuActivity activity = this.activity;
                // The same show and hide toggle as in TagSelectionListener.
                if (activity.bottomSetting.getVisibility() == View.VISIBLE) {
                    activity.hideMenu();
                } else {
                    activity.showMenu();
                }
            }
        } else {
            TingShuActivity activity2 = this.activity;
            int zeroFlag = TingShuActivity.zeroFlag;
            kotlin.collections.n_2.u("read_mid_click");
            activity2.halfSetting.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
