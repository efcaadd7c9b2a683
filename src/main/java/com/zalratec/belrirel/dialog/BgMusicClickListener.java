/*
 * Handles the two buttons of the background-music sheet: index 0 closes the dialog, and any other
 * index flips the stored "BgMusic" preference, shows a toast for the new state and asks the dialog
 * to redraw its switch and start or stop playback. Every path reports the click to Sensors Data
 * before returning.
 */
package com.zalratec.belrirel.dialog;

import android.view.View;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class BgMusicClickListener implements View.OnClickListener {
    private final int index;
    private final BgMusicDialog dialog;

    public BgMusicClickListener(BgMusicDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                // isOn is read before the write, so it holds the old state: the "close" toast
                // shows when music was on before the tap.
                boolean isOn = SettingsPrefs.isBgMusicOn();
                PrefsHelper.getInstance(TingShuApp.instance).putBoolean("BgMusic", !isOn);
                if (isOn) {
                    ToastUtils.showToastRes(R.string.bg_music_close);
                } else {
                    ToastUtils.showToastRes(R.string.bg_music_open);
                }
                dialog.updateSwitch(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
