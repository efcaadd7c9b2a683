/*
 * Updates the home screen's play cover for the given book. It does nothing once the activity is
 * finishing or destroyed, so no view or image load touches a dead screen.
 */
package com.zalratec.belrirel.ui.activity;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.utils.AppUtils;

/** 按当前书籍更新首页播放封面和播放状态 */
public final class HomeCoverUpdater implements Runnable {
    public final MainActivity activity;
    public final HearBook book;

    public HomeCoverUpdater(MainActivity act, HearBook book) {
        this.activity = act;
        this.book = book;
    }

    @Override
    public final void run() {
        int noInsets = MainActivity.DEFAULT_INDEX;
        MainActivity act = activity;
        if (!act.isFinishing() && !act.isDestroyed()) {
            // A null book sets the play icon to visibility 4 and returns, leaving the cover and
            // the play state as they were.
            if (book == null) {
                act.playIcon.setVisibility(4);
                return;
            }
            act.playIcon.setVisibility(0);

            AppUtils.loadCircleImage(act, book.getXsCover(), act.mainCover);

            act.updatePlayState(!HearManager.getInstance().isPause);
        }
    }
}
