/*
 * One click handler class serves the reading-settings panel, and the index given at construction
 * selects the action on the shared SettingPanelController. The actions are close, line spacing up
 * or down, the reading-mode picker, brightness, text size up or down, and bold on or off. The
 * spacing, size and bold actions change the controller's settings object in memory, save the new
 * value to preferences, and call scheduleHideBars on the panel's activity, which must be a
 * TingShuActivity. Every path reports the click to Sensors Data.
 */
package com.zalratec.belrirel.dialog;

import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.beans.CheckData;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.listeners.CallbackDispatcher;
import app.proxy.StringResUtil;

import java.util.ArrayList;

public final class ReadSettingsClickListener implements View.OnClickListener {
    private final int index;
    private final SettingPanelController dialog;

    public ReadSettingsClickListener(SettingPanelController dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int index = this.index;
        SettingPanelController ctl = this.dialog;
        switch (index) {
            case 0:
                ctl.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 1:
                ctl = this.dialog;
                // Spacing rises in steps of 0.1 while it is at most 2.9, so the top is about 3.0;
                // from 1.5 one tap gives about 1.6.
                if (ctl.settings.lineSpacing <= 2.9f) {
                    ctl.settings.lineSpacing += 0.1f;
                    SharedPreferences.Editor edit = (SharedPreferences.Editor) PrefsHelper.getInstance(TingShuApp.instance).editor;
                    edit.putFloat("WORDLINESPACING", ctl.settings.lineSpacing);
                    // commit writes synchronously, so the value is saved before the handler
                    // returns.
                    edit.commit();
                    ((TingShuActivity) ctl.activity).scheduleHideBars();
                    kotlin.collections.n_2.v("read_sets_edit", "line", String.valueOf(ctl.settings.lineSpacing));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // At the limit the click is still reported, but nothing changes.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 2:
                ctl = this.dialog;
                // Spacing falls only while it is above 1.0; from 1.5 one tap gives about 1.4.
                if (ctl.settings.lineSpacing > 1.0f) {
                    ctl.settings.lineSpacing -= 0.1f;
                    SharedPreferences.Editor edit2 = (SharedPreferences.Editor) PrefsHelper.getInstance(TingShuApp.instance).editor;
                    edit2.putFloat("WORDLINESPACING", ctl.settings.lineSpacing);
                    edit2.commit();
                    ((TingShuActivity) ctl.activity).scheduleHideBars();
                    kotlin.collections.n_2.v("read_sets_edit", "line", String.valueOf(ctl.settings.lineSpacing));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 3:
                // Stored skipMode values map to the rows in the order 3, 0, 2, 1: the first row is
                // checked when skipMode is 3, the second when it is 0, the third when it is 2 and
                // the fourth when it is 1.
                int skipMode = ctl.settings.skipMode;
                ArrayList arrayList = new ArrayList();
                TingShuApp app = TingShuApp.instance;
                arrayList.add(new CheckData(StringResUtil.getString(R.string.readmodeone), skipMode == 3));
                arrayList.add(new CheckData(StringResUtil.getString(R.string.readmodetwo), skipMode == 0));
                arrayList.add(new CheckData(StringResUtil.getString(R.string.readmodethree), skipMode == 2));
                arrayList.add(new CheckData(StringResUtil.getString(R.string.readmodefour), skipMode == 1));
                CheckListDialog checkListDialog = new CheckListDialog(ctl.getContext());
                checkListDialog.itemSelectListener = new CallbackDispatcher(ctl, 25);
                checkListDialog.setData(arrayList);
                checkListDialog.titleText.setText(R.string.readmode);
                // The picker is kept in the controller's pageSettings, and a dim amount of 0
                // leaves the screen behind it at full brightness.
                ctl.pageSettings = checkListDialog;
                Window window = ctl.pageSettings.getWindow();
                if (window != null) {
                    window.setDimAmount(0.0f);
                }
                ctl.pageSettings.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 4:
                ctl.updateBrightness(true, true, -1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 5:
                ctl = this.dialog;
                // Text size moves by 1 within 10 to 40. It grows only below 40, so 39 becomes 40
                // and 40 stays 40.
                if (ctl.settings.textSize < 40) {
                    ctl.settings.textSize++;
                    PrefsHelper.getInstance(TingShuApp.instance).putInt("SIZETEXT", ctl.settings.textSize);
                    ((TingShuActivity) ctl.activity).scheduleHideBars();
                    kotlin.collections.n_2.v("read_sets_edit", "word", String.valueOf(ctl.settings.textSize));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 6:
                ctl = this.dialog;
                // Shrinks only above 10, so 11 becomes 10 and 10 stays 10.
                if (ctl.settings.textSize > 10) {
                    ctl.settings.textSize--;
                    PrefsHelper.getInstance(TingShuApp.instance).putInt("SIZETEXT", ctl.settings.textSize);
                    ((TingShuActivity) ctl.activity).scheduleHideBars();
                    kotlin.collections.n_2.v("read_sets_edit", "word", String.valueOf(ctl.settings.textSize));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            // Covers index 7 and any other value: bold is flipped, saved, and the bold button's
            // selected state is set to match.
            default:
                boolean b = ctl.settings.fontBold;
                ctl.settings.fontBold = !b;
                PrefsHelper.getInstance(TingShuApp.instance).putBoolean("FONTBOLD", ctl.settings.fontBold);
                ctl.boldButton.setSelected(ctl.settings.fontBold);
                ((TingShuActivity) ctl.activity).scheduleHideBars();
                // b holds the old value, so turning bold on passes "bold_on".
                kotlin.collections.n_2.v("read_sets_edit", "word", !b ? "bold_on" : "bold_off");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
