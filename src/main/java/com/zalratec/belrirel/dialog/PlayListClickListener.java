/*
 * Handles the two buttons of PlayListDialog. Code 0, the download button, opens a download-range
 * dialog for the book that is playing. Any other code, the close button, dismisses the list. Both
 * paths report the click to SensorsDataAutoTrackHelper last.
 */
package com.zalratec.belrirel.dialog;

import android.view.View;


import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.beans.hear.HearBean;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.page.setting.PlayLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import listeners.DownloadRangeCallback;

public final class PlayListClickListener implements View.OnClickListener {
    public final int clickType;
    public final PlayListDialog dialog;

    public PlayListClickListener(PlayListDialog dialogType, int i) {
        this.clickType = i;
        this.dialog = dialogType;
    }

    @Override
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0:
                // Case 0 dismisses the layout's chapter dialog first, even when nothing is loaded
                // in HearManager.
                PlayLayout Song = this.dialog.playLayout;
                Song.chapterDialog.dismiss();
                HearBean currHearBean = HearManager.getInstance().getHearBean();
                if (currHearBean != null) {
                    HearBook book = currHearBean.getBook();
                    List<BookChapter> chapters = currHearBean.getLoadByChapterList();
                    if (chapters != null && chapters.size() != 0) {
                        // The range runs from the book's current chapter to the last loaded one:
                        // with 120 chapters and the book at chapter 30, start is 30 and end is
                        // 119.
                        int endPosition = chapters.size() - 1;
                        int startPosition = book.getCurrChar();
                        kotlin.collections.n_2.v("audio_play_list_click", "down", "down");
                        // The CacheDialog is built only once and kept on the layout, so its
                        // callback keeps the range and book from the first click, and later clicks
                        // only show it again.
                        if (Song.optionDialog == null) {
                            CacheDialog downloadDialog = new CacheDialog(Song.getContext());
                            downloadDialog.cacheEnabled = false;
                            downloadDialog.setCallback(new DownloadRangeCallback(Song, endPosition, book, startPosition));
                            Song.optionDialog = downloadDialog;
                        }
                        Song.optionDialog.show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                // Any code other than 0 closes the list dialog itself.
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
