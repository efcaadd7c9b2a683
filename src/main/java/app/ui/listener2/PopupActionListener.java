/*
 * Handles the two buttons of the history popup, and kind chooses which one. Kind 0 opens
 * BookInfoActivity for the book with the tag "wt_history". For a locked book it only shows a toast
 * and leaves the popup open. Any other kind closes the fragment's popups and shows a ConfirmDialog
 * with the deleteornot text. Whatever the confirm action does is left to the PrefsHelper set as
 * the dialog's callback. In that case the popup window is dismissed only after the dialog is
 * shown.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.RecentAdapter;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.fragment.RecentFragment;
import com.zalratec.belrirel.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PopupActionListener implements View.OnClickListener {
    public final int kind;
    public final RecentAdapter adapter;
    public final HearBook book;
    public final PopupWindow window;

    public PopupActionListener(RecentAdapter adapter, HearBook book, PopupWindow window, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.book = book;
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RecentAdapter adapter = this.adapter;
                // getClass() only makes a null adapter fail at once with NullPointerException.
                adapter.getClass();
                HearBook book = this.book;
                if (book.isLocked == 1) {
                    ToastUtils.showToastRes(R.string.book_is_lock);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // The popup is dismissed only on this path, so a locked book keeps it showing.
                    this.window.dismiss();
                    BookInfoActivity.start(adapter.context, book._id, book.xsName, "wt_history");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
            }
            default: {
                // The cast assumes that the adapter listener's fragment is a RecentFragment.
                // Otherwise it throws ClassCastException.
                RecentFragment fragment = (RecentFragment) this.adapter.listener.fragment;
                fragment.dismissPopups();

                FragmentActivity activity = fragment.getActivity();
                ConfirmDialog createConfirmDialog = new ConfirmDialog(activity);
                createConfirmDialog.showTitle(R.string.ihear_page2);
                createConfirmDialog.contentText.setText(R.string.deleteornot);

                // The callback holds the fragment and the book, so confirming can act on this book
                // without going back through the adapter.
                createConfirmDialog.setCallback(new PrefsHelper(
                    fragment,
                    6,
                    this.book,
                    false
                ));
                createConfirmDialog.show();

                this.window.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
            return;
        }
    }
}
