/*
 * Shows a centered prompt that back presses and outside taps cannot close, and only when show()
 * can pick a package from the cached package list. show() scans that list and calls the base show
 * only after it has chosen a package. initView fills the title, text and two buttons, and sends
 * clicks to PopOldClickListener with code 0 for the close icon and 1 for the download button. The
 * chosen package stays in the public selectedPackage field.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.google.gson.Gson;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.config.DeleteApp;
import com.zalratec.belrirel.beans.config.DeleteAppList;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.HashMap;

import app.cache2.CacheManager;

public final class OldAppDialog extends BottomDialog {
    public TextView contentView;
    public TextView downloadView;
    public ImageView closeView;
    public TextView titleView;
    /**
     * Only show() sets this, and nothing clears it between calls, so a choice from an earlier call
     * stays when a later scan finds no match.
     */
    public String selectedPackage;

    public OldAppDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(View view) {
        // Both flags are off, so back presses and outside taps do not close the dialog and closing
        // is left to the two button listeners.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.contentView = (TextView) view.findViewById(com.listenxs.txsplayer.R.id.content);
        this.closeView = (ImageView) view.findViewById(com.listenxs.txsplayer.R.id.cacheClose);
        this.downloadView = (TextView) view.findViewById(com.listenxs.txsplayer.R.id.cacheDownl);
        this.titleView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_permist_old));
        this.contentView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_appid_change));
        this.downloadView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_unis));
        // The listener class is shared, and codes 0 and 1 tell it which of the two buttons was
        // pressed.
        this.closeView.setOnClickListener(new PopOldClickListener(this, 0));
        this.downloadView.setOnClickListener(new PopOldClickListener(this, 1));
    }

    @Override
    public final void applyWindowStyle() {
        Window win = getWindow();
        if (win != null) {
            // 17 is Gravity.CENTER, and the width is 300 dp converted to pixels while -2 is
            // WRAP_CONTENT height.
            win.setGravity(17);
            win.setLayout(AppUtils.dpToPx(300), -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return com.listenxs.txsplayer.R.layout.dialog_getnewapp;
    }

    @Override
    public final void show() {
        TingShuApp app = TingShuApp.instance;
        // A missing cache entry leaves the dialog hidden, the same as an empty list.
        DeleteAppList info = (DeleteAppList) CacheManager.getInstance().get("APPLIST");
        if (info != null) {
            DeleteApp items = info.data;
            if (items == null || items.list == null || items.list.isEmpty()) {
                return;
            }
            HashMap<String, Integer> completeMap = SettingsPrefs.getDeletedAppMap();
            new Gson().toJson(info.data);
            new Gson().toJson(completeMap);
            // The first match wins: with list [A, B], A not installed, status "-1" and map {A: 2},
            // A fails because 2 > 0 and B, absent from the map, is chosen.
            for (String packageName : info.data.list) {
                if (AppUtils.isPackageInstalled(getContext(), packageName)) {
                    this.selectedPackage = packageName;
                    break;
                } else if (SettingsPrefs.getSyncStatus().equals("-1")) {
                    // A package absent from the map counts as 0 and therefore qualifies.
                    Integer count = 0;
                    if (completeMap.containsKey(packageName)) {
                        count = completeMap.get(packageName);
                    }
                    if (count <= 0) {
                        this.selectedPackage = packageName;
                        break;
                    }
                }
            }
            // Neither the excluded package id nor an empty string can lead to a visible dialog.
            if (this.selectedPackage == null || this.selectedPackage.equals("com.listenxs.txsplayer")) {
                return;
            }
            if (this.selectedPackage.isEmpty()) {
                return;
            }
            // The call after this runs only when the dialog was actually shown.
            super.show();
            kotlin.collections.n_2.u("pop_old_show");
        }
    }
}
