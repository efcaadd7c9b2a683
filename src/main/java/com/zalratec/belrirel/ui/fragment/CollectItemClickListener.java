/*
 * Click handler for the two buttons of a collected-book popup, sharing the fragment, book and
 * popup captured at construction. Action 0 opens the book's info screen, and any other action
 * shows a confirm dialog whose callback is a PrefsHelper built with the fragment and the book.
 * Both paths end by passing the clicked view to trackViewOnClick. The popup is dismissed after the
 * info screen starts or the confirm dialog shows, but it stays open when the book is locked.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CollectItemClickListener implements View.OnClickListener {
    public final int action;
    public final CollectFragment fragment;
    public final HearBook book;
    public final PopupWindow window;

    public CollectItemClickListener(CollectFragment fragment, HearBook book, PopupWindow window, int action) {
        this.action = action;
        this.fragment = fragment;
        this.book = book;
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    kotlin.collections.n_2.w("home_wt_collect_touch", "act_xs", "tsinfo", "pg", "xs");
                    HearBook book = this.book;
                    // Only an isLocked value of exactly 1 blocks opening: a toast is shown and the
                    // popup is left open. Any other value lets the book open.
                    if (book.isLocked == 1) {
                        ToastUtils.show(R.string.book_is_lock);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        // The info screen gets the book's id, its name and a fixed "wt_collect"
                        // argument, and the popup is dismissed only after this start call.
                        BookInfoActivity.start(fragment.getContext(), book._id, book.xsName, "wt_collect");
                        window.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                    return;
                }
            default:
                {
                    kotlin.collections.n_2.w("home_wt_collect_touch", "act_xs", "del", "pg", "xs");
                    Fragment fragment = this.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    ConfirmDialog dialog = new ConfirmDialog(activity);
                    dialog.showTitle(R.string.collected);
                    dialog.contentText.setText(R.string.deleteornot);
                    // The callback is built with this fragment and this exact book, so confirming
                    // acts on the item whose popup was tapped; the code 5 and the false flag are
                    // passed as they stand.
                    dialog.setCallback(new PrefsHelper(fragment, 5, this.book, false));
                    dialog.show();
                    // The popup closes while the confirm dialog stays on screen.
                    window.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
        }
    }
}
