/*
 * When the history popup closes, clears the adapter's popupWindow field. It does so only if the
 * field still points at this window, so a newer popup that has replaced it stays recorded.
 */
package app.ui.listener2;

import android.widget.PopupWindow;

import com.zalratec.belrirel.adapter.RecentAdapter;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final RecentAdapter adapter;
    public final PopupWindow window;

    public PopupDismissListener(RecentAdapter adapter, PopupWindow window) {
        this.adapter = adapter;
        this.window = window;
    }

    @Override
    public final void onDismiss() {
        PopupWindow dismissed = this.window;
        RecentAdapter adapter = this.adapter;
        if (adapter.popupWindow == dismissed) {
            adapter.popupWindow = null;
        }
    }
}
