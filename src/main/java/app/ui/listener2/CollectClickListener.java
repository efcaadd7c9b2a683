/*
 * Handles a tap on a book in the collection list, and kind chooses the action. Kind 0 opens the
 * play dialog for the book inside the host MainActivity. Any other kind saves the book to the
 * shelf and opens TingShuActivity. Both paths refuse a locked book (isLocked == 1) with a toast,
 * and both clear the book's hasUp flag before opening it. The click is passed to the auto-track
 * helper on every path, including the refused ones.
 */
package app.ui.listener2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.reader.BookDao;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.CollectAdapter;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.collections.n_2;

public final class CollectClickListener implements View.OnClickListener {
    public final int kind;
    public final CollectAdapter adapter;
    public final HearBook book;

    public CollectClickListener(
        CollectAdapter adapter,
        HearBook book,
        int kind
    ) {
        this.kind = kind;
        this.adapter = adapter;
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Fragment fragment = adapter.fragment;
                // If the fragment is no longer attached to an activity, kind 0 only tracks the
                // click.
                if (fragment.getActivity() != null) {
                    HearBook book = this.book;
                    if (book.isLocked == 1) {
                        ToastUtils.showToastRes(R.string.book_is_lock);
                    } else {
                        book.hasUp = false;
                        // The cast assumes the collection fragment is hosted by MainActivity. Any
                        // other host throws ClassCastException here.
                        MainActivity activity = (MainActivity) fragment.getActivity();
                        activity.getClass();
                        PlayDialogHelper.getInstance().showPlayDialog(activity, book, "home_wt", false);
                        n_2.w("home_wt_click_xs", "pg_collect", "audio", "ts_id", book._id);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            break;

            default: {
                Fragment fragment = adapter.fragment;
                // getClass() only makes a null fragment throw NullPointerException here, before
                // any other work is done.
                fragment.getClass();
                HearBook book = this.book;
                if (book.isLocked == 1) {
                    ToastUtils.showToastRes(R.string.book_is_lock);
                } else {
                    book.hasUp = false;
                    // The book is written to the shelf before the reader activity is started for
                    // it.
                    BookDao.saveToShelf(book, Boolean.valueOf(true));
                    TingShuActivity.start(fragment.getActivity(), book, "home_wt");
                    n_2.w("home_wt_click_xs", "pg_collect", "read", "ts_id", book._id);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            break;
        }
    }
}
