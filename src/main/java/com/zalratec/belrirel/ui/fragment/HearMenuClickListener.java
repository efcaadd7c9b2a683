/*
 * Click handler for the listening screen's menu popup. Action 0 opens a dialog for choosing the
 * collection arrangement stored under ARRANGETYPE. Any other action shows the size of the
 * downloaded-content folder and asks whether to delete it. Both paths use the IHearFragment's
 * context and popupWindow, dismiss that popup after showing their dialog, and pass the clicked
 * view to trackViewOnClick. The arrangement dialog is kept on the fragment as checkListDialog, and
 * a PlayletFragmentCallbacks wrapping the fragment receives its selection.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.reader.AppHelper;
import app.proxy.StringResUtil;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.CheckData;
import com.zalratec.belrirel.dialog.CheckListDialog;
import com.zalratec.belrirel.dialog.ConfirmDialog;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.utils.FileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public final class HearMenuClickListener implements View.OnClickListener {
    public final int action;
    public final IHearFragment fragment;

    public HearMenuClickListener(IHearFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        IHearFragment fragment = this.fragment;
        boolean byUpdate = false;
        switch (action) {
            case 0:
                {
                    kotlin.collections.n_2.w("home_wt_click_other", "act_xs", "arrange", "pg", "xs");
                    ArrayList list = new ArrayList<>();
                    // ARRANGETYPE defaults to 1 when it is unset. Only a stored 0 checks the
                    // recent-update entry, and any other value checks the recent-listen entry, so
                    // exactly one of the two entries starts checked.
                    if (((SharedPreferences) PrefsHelper.getInstance(TingShuApp.instance).prefs)
                            .getInt("ARRANGETYPE", 1) == 0) {
                        byUpdate = true;
                    }
                    list.add(new CheckData(StringResUtil.getString(R.string.recentupdate), byUpdate));
                    list.add(new CheckData(StringResUtil.getString(R.string.recenthear), !byUpdate));
                    Context context = fragment.getContext();
                    CheckListDialog dialog = new CheckListDialog(context);
                    dialog.itemSelectListener = new PlayletFragmentCallbacks(fragment);
                    dialog.setData(list);
                    dialog.titleText.setText(R.string.collecttype);
                    fragment.checkListDialog = dialog;
                    dialog.show();
                    fragment.popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            default:
                {
                    kotlin.collections.n_2.w("home_wt_click_other", "act_xs", "cache", "pg", "xs");
                    Context context = fragment.getContext();
                    ConfirmDialog dialog = new ConfirmDialog(context);
                    String title = fragment.getString(R.string.downtitle);
                    String path = FileUtils.CONTENT_PATH_DIR;
                    // computeSize gives the folder size as a long. Zero or a negative result is
                    // shown as "0" with no unit.
                    long size = FileUtils.computeSize(new File(path));
                    String sizeText;
                    if (size <= 0L) {
                        sizeText = "0";
                    } else {
                        String[] units = {"b", "kb", "M", "G", "T"};
                        double value = size;
                        // group is how many times the size can be divided by 1024. For 1,572,864
                        // bytes, log10 gives about 6.197 and log10(1024) about 3.010, so the ratio
                        // is about 2.06 and group is 2. The value 1572864 / 1048576 = 1.5 is then
                        // shown as "1.5 M", and any size under 1024 gets group 0 and unit "b".
                        int group = (int) (Math.log10(value) / Math.log10(1024.0));
                        sizeText = new DecimalFormat("#,##0.##").format(value / Math.pow(1024.0, group)) + " " + units[group];
                    }
                    // The downtitle string is used as a format pattern, with the size text as its
                    // only argument.
                    String message = String.format(title, sizeText);
                    dialog.titleText.setVisibility(View.VISIBLE);
                    dialog.titleText.setText(message);
                    dialog.contentText.setText(R.string.deletenovel);
                    // AppHelper built with code 6 becomes the confirm callback and is passed as it
                    // stands.
                    dialog.setCallback(new AppHelper(6));
                    dialog.show();
                    fragment.popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
        }
    }
}
