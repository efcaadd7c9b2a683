/*
 * Handles back presses for two screens chosen by index: 0 for search and anything else for the
 * listening page. The callback is created enabled, so it takes every back press while registered,
 * and the activity must match the index because each branch casts it.
 */
package com.zalratec.belrirel.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.hearing.PlayerDialog;
import com.zalratec.belrirel.page.setting.BottomSetting;

/** TingShuActivity / SearchingActivity 返回处理 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int index;
    public final BaseActivity activity;

    public BackPressCallback(BaseActivity act, int idx) {
        super(true);
        this.index = idx;
        this.activity = act;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (index) {
          case 0: {
                SearchingActivity act = (SearchingActivity) activity;
                String keyword = act.etSearching.getText().toString().trim();
                // A non-empty trimmed query is cleared first, so the first back press empties the
                // box and only the next press closes the screen.
                if (!TextUtils.isEmpty(keyword)) {
                    act.etSearching.setText("");
                } else {
                    act.finish();
                }
                return;
            }

          default: {
                TingShuActivity act2 = (TingShuActivity) activity;
                DrawerLayout leftDrawer = act2.leftDrawer;
                // The checks run in priority order: an open chapter drawer, then a showing player
                // dialog, then a showing setting dialog, and only then a normal reader exit. Each
                // press handles only the first case that matches.
                if (leftDrawer != null && leftDrawer.isDrawerOpen(3)) {
                    act2.closeChapterDrawer();
                } else {
                    PlayerDialog playerDialog = (PlayerDialog) PlayDialogHelper.getInstance().target;
                    if (playerDialog != null && playerDialog.isShowing()) {
                        act2.finish();
                    } else {
                        BottomSetting bottomSetting = act2.bottomSetting;
                        if (bottomSetting.getVisibility() == View.VISIBLE
                            && bottomSetting.settingDialog != null
                            && bottomSetting.settingDialog.isShowing()) {
                            act2.hideMenu();
                        } else {
                            act2.exitReader();
                        }
                    }
                }
            }
        }
    }
}
