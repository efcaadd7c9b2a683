/*
 * Handles the close and uninstall buttons of the old-app dialog, chosen by mode. The uninstall
 * button asks the system to remove the selected package, records that package in the deleted-app
 * map and saves the map as JSON before dismissing.
 */
package com.zalratec.belrirel.dialog

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PopOldClickListener(val dialog: OldAppDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                n_2.v("pop_old_click", "act", "close")
            }
            else -> {
                val deletedAppMap = SettingsPrefs.getDeletedAppMap()
                val context = dialog.context
                val targetPkg = dialog.selectedPackage
                // An empty package skips the uninstall request, yet the map update below still
                // runs.
                if (!TextUtils.isEmpty(targetPkg)) {
                    val uri: Uri
                    try {
                        uri = Uri.parse("package:$targetPkg")
                        val intent = Intent("android.intent.action.DELETE", uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (t: Exception) {
                        t.message
                    }
                }
                // The value 1 marks the package whether or not the uninstall actually happened.
                deletedAppMap[targetPkg] = 1
                // The whole map is written back, replacing the stored JSON under this key.
                PrefsHelper.getInstance(TingShuApp.appContext).putString("CHECK_DEL_APP", Gson().toJson(deletedAppMap))
                dialog.dismiss()
                n_2.v("pop_old_click", "act", "del")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
