/*
 * Handles the close and action buttons of the update dialog, chosen by mode, reading app_info from
 * the dialog payload. The action button may copy a device tag and open a deep link, then, unless
 * jumpFlag is set, sends the user to a store or download page picked by v_type. Each action click
 * is logged with the type and whether it was a jump or a download.
 */
package com.zalratec.belrirel.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.config.ConfigData
import com.zalratec.belrirel.utils.AppUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PopBetterClickListener(val dialog: UpdateDialog, val mode: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (mode) {
            0 -> {
                // Close only works when downloadFlag is true; otherwise the click does nothing but
                // the click report below.
                if (dialog.downloadFlag as Boolean) {
                    dialog.dismiss()
                    n_2.w("pop_better_close", "type", "${(dialog.payload as ConfigData).app_info.v_type}", "act", if (dialog.jumpFlag as Boolean) "jump" else "down")
                }
            }
            else -> {
                // The deep link runs for any other app name, or for that one when jumpFlag is
                // true, e.g. jumpFlag false with app_name "com.listenxs.txsplayer" skips straight
                // to the store step.
                if ("com.listenxs.txsplayer" != (dialog.payload as ConfigData).app_info.app_name || dialog.jumpFlag as Boolean) {
                    val pas = AppUtils.buildDeviceTag()
                    (TingShuApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.apply {
                        // An empty tag leaves the clipboard untouched, but the link is still
                        // opened.
                        if (!TextUtils.isEmpty(pas)) {
                            setPrimaryClip(ClipData.newPlainText("pas", pas))
                        }
                    }
                    // The URL is dp_link, a slash, then a freshly built device tag.
                    AppUtils.openUrl(dialog.context, "${(dialog.payload as ConfigData).app_info.dp_link}/${AppUtils.buildDeviceTag()}")
                }
                // With jumpFlag true the deep link is the only navigation, so no store page opens.
                if (!(dialog.jumpFlag as Boolean)) {
                    // Types 0 and 1 open the Play web page, 2 and 3 try the market app, 4 and 5
                    // open v_url; any other value opens nothing but is still logged.
                    when ((dialog.payload as ConfigData).app_info.v_type) {
                        0 -> {
                            AppUtils.openLinkOutsideStore(dialog.context, "https://play.google.com/store/apps/details?id=${(dialog.payload as ConfigData).app_info.app_name}")
                        }
                        1 -> {
                            AppUtils.openLinkOutsideStore(dialog.context, "https://play.google.com/store/apps/details?id=${(dialog.payload as ConfigData).app_info.app_name}")
                        }
                        2, 3 -> {
                            val context = dialog.context
                            val appName = (dialog.payload as ConfigData).app_info.app_name
                            try {
                                val intent = Intent()
                                intent.data = Uri.parse("market://details?id=$appName")
                                intent.action = "android.intent.action.VIEW"
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                // No market app handled the link, open the store web page instead
                                AppUtils.openUrl(context, "https://play.google.com/store/apps/details?id=$appName")
                            }
                        }
                        4 -> {
                            AppUtils.openLinkOutsideStore(dialog.context, (dialog.payload as ConfigData).app_info.v_url)
                        }
                        5 -> {
                            AppUtils.openLinkOutsideStore(dialog.context, (dialog.payload as ConfigData).app_info.v_url)
                        }
                    }
                }
                // Logged after navigation in every action path, whichever page was opened.
                n_2.w("pop_better_click", "type", "${(dialog.payload as ConfigData).app_info.v_type}", "act", if (dialog.jumpFlag as Boolean) "jump" else "down")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
