/*
 * Pins or unpins a shelf book. isTop is the book's pinned state when the popup was built. Clicking
 * an unpinned book stores the current time as topTime, and clicking a pinned book sets topTime to
 * an empty string. The change is written to the stored copy found by _id, then the shelf reloads
 * and the popup closes.
 */
package com.zalratec.belrirel.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dao.HearBookDao;
import com.zalratec.belrirel.utils.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialogs.AppContainer;
import app.reader.BookDao;

public final class TopToggleClickListener implements View.OnClickListener {
    public final boolean isTop;
    public final HearBook book;
    public final PopupWindow window;
    public final CollectFragment fragment;

    public TopToggleClickListener(CollectFragment fragment, boolean isTop, HearBook book, PopupWindow window) {
        this.fragment = fragment;
        this.isTop = isTop;
        this.book = book;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        CollectFragment collectFragment = fragment;
        boolean isTop = this.isTop;
        // fix_on is passed when pinning and fix_off when unpinning.
        kotlin.collections.n_2.w("home_wt_collect_touch", "act_xs", !isTop ? "fix_on" : "fix_off", "pg", "xs");
        HearBook hearBook = book;
        // A book with an empty _id skips the write, but the shelf still reloads and the popup
        // still closes.
        if (!TextUtils.isEmpty(hearBook._id)) {
            HearBook savedBook = (HearBook) AppContainer.getSession().getHearBookDao().queryBuilder().where(HearBookDao.Properties._id.eq(hearBook._id)).build().unique();
            // If no stored row matches the _id, nothing is written.
            if (savedBook != null) {
                if (!isTop) {
                    savedBook.topTime = DateUtils.now();
                } else {
                    savedBook.topTime = "";
                }
                BookDao.insertBook(savedBook);
            }
        }
        // The shelf reloads after the write so the new pin state shows.
        collectFragment.loadShelfBooks();
        window.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
