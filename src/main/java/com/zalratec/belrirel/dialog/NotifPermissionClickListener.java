/*
 * Click handler for the two buttons of a DownloadDialog that asks for notification access. Type 0
 * closes the prompt, and any other value tries to get notifications enabled. Both paths log a
 * pop_notif_fix_click event whose from value comes from the dialog's type, then dismiss the dialog
 * and report the click. Closing also raises a per-entry close counter in preferences.
 */
package com.zalratec.belrirel.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Pair;

public final class NotifPermissionClickListener implements View.OnClickListener {

    public final int type;
    public final DownloadDialog dialog;

    public NotifPermissionClickListener(DownloadDialog downloadDialog, int index) {
        this.type = index;
        this.dialog = downloadDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                onCloseClick(dialog, v);
                return;
            default:
                onOpenClick(dialog, v);
                return;
        }
    }

    private static void onCloseClick(DownloadDialog dialog, View v) {
        int closeCount;
        dialog.getContext();
        Pair pair = new Pair("act", "close");
        int i = dialog.type;
        // The dialog's type picks the from value: 0 gives home, 1 gives down, and anything else
        // gives collect, so a type of 2 reports from=collect.
        AppUtils.trackEvent("pop_notif_fix_click", kotlin.collections.MapsKt.mapOf(pair, new Pair("from", (i == 0) ? "home" : i == 1 ? "down" : "collect")));
        // Counts how often the prompt was dismissed, per entry point
        if (dialog.type == 0) {
            // A missing counter reads as 1, so the first close stores 2; dialogs with type 2 or
            // higher keep no counter.
            closeCount = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getInt("NtfPreCloseCount", 1) + 1;
            PrefsHelper.getInstance(TingShuApp.appContext).putInt("NtfPreCloseCount", closeCount);
        } else if (dialog.type == 1) {
            closeCount = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).prefs).getInt("NtfPreCloseCountDown", 1) + 1;
            PrefsHelper.getInstance(TingShuApp.appContext).putInt("NtfPreCloseCountDown", closeCount);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onOpenClick(DownloadDialog dialog, View v) {
        dialog.getContext();
        Pair pair = new Pair("act", "open");
        int i = dialog.type;
        AppUtils.trackEvent("pop_notif_fix_click", kotlin.collections.MapsKt.mapOf(pair, new Pair("from", (i == 0) ? "home" : i == 1 ? "down" : "collect")));
        Activity activity = dialog.activity;
        try {
            // A false rationale result sends the user straight to the notification settings; a
            // runtime request is made only when a rationale is due and the API level is 33 or
            // higher.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                DownloadDialog.openNotificationSettings(activity);
            } else if (Build.VERSION.SDK_INT >= 33) {
                // The result comes back through the activity's permission-result callback under
                // this request code, not through this listener.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
            } else {
                DownloadDialog.openNotificationSettings(activity);
            }
        } catch (Exception e) {
            e.getMessage();
            DownloadDialog.openNotificationSettings(activity);
        }
        // The dialog is dismissed without waiting to learn whether access was granted.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
