/*
 * Shows a centered dialog asking the user to turn on notifications, but only when notifications
 * are off and a per-type close count in shared preferences is below 10. The type passed in picks
 * the preference key, the background, both texts and the analytics tag: 0 is the home case, 1 the
 * download case, and any other value the collect case. initView binds the views and wires the
 * buttons, show decides whether to appear and fills the views, and the companion opens the system
 * notification settings.
 */
package com.zalratec.belrirel.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.utils.AppUtils

class DownloadDialog(   @JvmField val activity: Activity  ,@JvmField val type : Int) : BottomDialog(activity) {
    /**
     * These are set in initView, and show writes to them before calling super.show, so initView
     * must already have run on this instance by then.
     */
    lateinit var backgroundLayout: RelativeLayout
    lateinit var contentView: TextView
    lateinit var subContentView: TextView
    lateinit var okView: TextView


    override fun getLayoutId(): Int = R.layout.dialog_ntf_per

    override fun initView(view: View?) {
        val v = view ?: return
        backgroundLayout = v.findViewById(R.id.rl_bg)
        contentView = v.findViewById(R.id.content)
        okView = v.findViewById(R.id.ok)
        subContentView = v.findViewById(R.id.content1)
        val closeView = v.findViewById<ImageView>(R.id.close)
        // Both buttons use one listener class, told apart by the second argument: 0 for close and
        // 1 for ok.
        closeView.setOnClickListener(NotifPermissionClickListener(this, 0))
        okView.setOnClickListener(NotifPermissionClickListener(this, 1))
    }

    override fun applyWindowStyle() {
        window?.let {
            it.setGravity(Gravity.CENTER)
            it.setLayout(AppUtils.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // With back-cancel and outside touches disabled, the dialog can only be left through its
        // own buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
       // A SecurityException or any other throwable counts as enabled, so a failed check means the
       // prompt is not shown.
       val isEnabled = try {
             NotificationManagerCompat.from(activity).areNotificationsEnabled()
        } catch (e: SecurityException) {
            // 拿不到该开关时按开启处理
            activity.packageName
            activity.applicationInfo.uid
            e.message
            true
        } catch (t: Throwable) {
            // 防止其它异常导致整条流程中断
            activity.packageName
            activity.applicationInfo.uid
            t.message
            true
        }
        if (isEnabled){
            return
        }
        val sharedPreferences =
            PrefsHelper.getInstance(TingShuApp.appContext).preferences as SharedPreferences
        val key = if (type == 0) {
            "NtfPreCloseCount"
        } else if (type == 1) {
            "NtfPreCloseCountDown"
        } else {
            ""
        }
        // Only types 0 and 1 have a key, so other types get 0 and always pass the cap. A missing
        // key reads as 1, so a stored value of 10 or more blocks the dialog while no entry lets it
        // show.
        val count: Int =if (key.isEmpty()) 0 else sharedPreferences.getInt(key, 1)
        if (count >= 10) {
            return
        }

        if (type == 0) {
            backgroundLayout.setBackgroundResource(R.mipmap.ic_pre_play)
            contentView.text = context.getString(R.string.ntf_pre_tips2)
            subContentView.text = context.getString(R.string.ntf_pre_tips1_main)
        } else if (type == 1) {
            backgroundLayout.setBackgroundResource(R.mipmap.ic_pre_down)
            contentView.text = context.getString(R.string.ntf_pre_tips3)
            subContentView.text = context.getString(R.string.ntf_pre_tips1_down)
        } else {
            backgroundLayout.setBackgroundResource(R.drawable.ic_pre_cache)
            contentView.text = context.getString(R.string.notifi_collect_msg)
            subContentView.text = context.getString(R.string.notifi_collect_title)
        }

        super.show()
        context
        // For example, type 1 gives the tag down, which matches the NtfPreCloseCountDown key and
        // the ic_pre_down background chosen above.
        val fromTag = if (type == 0) "home" else if (type == 1) "down" else "collect"
        AppUtils.trackEvent(
            "pop_notif_fix_show", mapOf(
                "from" to fromTag
            )
        )
    }

    private inner class clickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.close -> dismiss()
                R.id.ok -> {
                    openNotificationSettings(context)
                    dismiss()
                }
            }
        }
    }
    
    companion object{
        @JvmStatic
        fun openNotificationSettings(context: Context) {
            // 尝试直接跳到“应用通知设置页”
            try {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
                // The package name goes under the standard extra and again under app_package, with
                // the uid under app_uid.
                val intent = Intent().apply {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    putExtra("app_package", context.packageName)
                    putExtra("app_uid", context.applicationInfo.uid)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                // 失败时退化到应用详情页
                e.printStackTrace()
                // Any exception from the first attempt, such as no activity handling that action,
                // leads here to the app details screen, addressed by a package URI.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }
        }
    }
}
