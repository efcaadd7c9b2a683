/*
 * Clears a fragment's popupWindow reference once the popup it was built for is dismissed, so the
 * fragment stops holding a closed window. Types 0 and 1 cast the fragment to CollectFragment and
 * any other type casts it to RecentFragment. Passing a fragment of the other kind throws
 * ClassCastException on dismiss.
 */
package com.zalratec.belrirel.ui.fragment;

import android.widget.PopupWindow;

import com.zalratec.belrirel.base.BaseFragment;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final BaseFragment fragment;
    public final PopupWindow window;

    public PopupDismissListener(BaseFragment fragment, PopupWindow window, int type) {
        this.type = type;
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0:
                CollectFragment collectFragment = (CollectFragment) fragment;
                PopupWindow collectWindow = window;
                // This is an identity check: if the fragment has since opened a different popup,
                // that newer reference stays and only the matching one is cleared.
                if (collectFragment.popupWindow == collectWindow) {
                    collectFragment.popupWindow = null;
                }
                break;
            case 1:
                CollectFragment otherCollectFragment = (CollectFragment) fragment;
                PopupWindow otherCollectWindow = window;
                if (otherCollectFragment.popupWindow == otherCollectWindow) {
                    otherCollectFragment.popupWindow = null;
                }
                break;
            default:
                // Any type other than 0 or 1 ends up here, so type 2, for example, requires a
                // RecentFragment.
                RecentFragment recentFragment = (RecentFragment) fragment;
                PopupWindow popupWindow = window;
                if (recentFragment.popupWindow == popupWindow) {
                    recentFragment.popupWindow = null;
                }
                break;
        }
    }
}
