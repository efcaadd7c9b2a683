/*
 * Builds the reader's bottom menu bar from the setting_bottom layout and wires its buttons,
 * day/night display and setting panel to the hosting activity. Construction only inflates the
 * layout, binds the child views and attaches window-inset listeners. setClick must run afterwards,
 * since it stores the activity, listener and callback, creates the SettingPanelController and
 * registers the content observer. updateDayNightIcon reads the night-mode preference and syncs
 * this bar's icon and text, and the panel's labels once the panel exists. The observer registered
 * in setClick is unregistered through the same activity when the view leaves the window.
 */
package com.zalratec.belrirel.page.setting

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.dialog.DialogCallback
import com.zalratec.belrirel.dialog.SettingPanelController
import com.zalratec.belrirel.fcm.MultiCallback
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.WindowInsetsUtils
import ui.listeners.ActionListener
import ui.listeners.BottomSettingClickListener
import ui.listeners.BrightnessObserver

class BottomSetting : FrameLayout {
    var listener: ActionListener? = null

    /**
     * Null until setClick runs, so before that onDetachedFromWindow skips unregistering.
     */
    var activity: TingShuActivity? = null
    var settingCallback: DialogCallback? = null

    /**
     * These views are assigned in initView, which every constructor calls, so any access after
     * construction finds them set.
     */
    lateinit var catalogView: View
    lateinit var dayNightView: View
    lateinit var hearSettingView: View
    lateinit var nightSettingView: ImageView
    lateinit var dayConfigView: ImageView
    lateinit var bottomMenuView: View
    lateinit var dayText: TextView
    lateinit var redDot: ImageView
    @JvmField
    var settingDialog: SettingPanelController? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    fun initView(context: Context) {
        // Inflating with this view as root attaches the layout's children to this FrameLayout and
        // returns it, so the lookups below search those new children; each !! makes a missing id
        // fail here rather than at first use.
        val inflate = LayoutInflater.from(context).inflate(R.layout.setting_bottom, this)
        this.catalogView = inflate.findViewById<View>(R.id.catlog)!!
        this.dayNightView = inflate.findViewById<View>(R.id.modedaynight)!!
        this.dayConfigView = inflate.findViewById<ImageView>(R.id.dayconfig)!!
        this.hearSettingView = inflate.findViewById<View>(R.id.hearSetting)!!
        this.nightSettingView = inflate.findViewById<ImageView>(R.id.nightSetting)!!
        this.dayText = inflate.findViewById<TextView>(R.id.dayText)!!
        this.redDot = inflate.findViewById<ImageView>(R.id.red)!!
        this.bottomMenuView = inflate.findViewById<View>(R.id.bottomMenu)!!
        // Each inset listener is installed before WindowInsetsUtils.requestInsetsWhenAttached is
        // called on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(
            bottomMenuView,
            MultiCallback(7)
        )
        WindowInsetsUtils.requestInsetsWhenAttached(bottomMenuView)
        ViewCompat.setOnApplyWindowInsetsListener(
            nightSettingView,
            MultiCallback(4)
        )
        WindowInsetsUtils.requestInsetsWhenAttached(nightSettingView)
    }

    /**
     * The icon and text show the mode a tap switches to: in night mode the day icon and daymode
     * string, otherwise the night ones.
     */
    fun updateDayNightIcon() {
        val isNightMode = SettingsPrefs.isNightMode()
        dayConfigView.setImageResource(if (isNightMode) R.mipmap.ic_menu_day else R.mipmap.ic_menu_night)
        dayText.setText(if (isNightMode) R.string.daymode else R.string.nightmode)
        //控制正常模式下的布局显隐
        settingDialog?.run {
            if (isNightMode) {
                checkSysView.visibility = GONE
                nightModeLabel.visibility = VISIBLE
            } else {
                checkSysView.visibility = VISIBLE
                nightModeLabel.visibility = GONE
            }
        }
    }

    /**
     * Created with a main-looper Handler when the view is constructed, registered in setClick and
     * unregistered in onDetachedFromWindow, both through activity's content resolver.
     */
    val brightnessObserver = BrightnessObserver(this, Handler(Looper.getMainLooper()))

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach and re-attach, nothing registers the observer again until setClick is
        // called again.
        activity?.contentResolver?.unregisterContentObserver(brightnessObserver)
    }


    /**
     * 初始化底部菜单的点击事件
     */
    fun setClick(
        _activity: TingShuActivity,
        _listener: ActionListener?,
        callback: DialogCallback
    ) {
        // settingDialog is assigned only after updateDayNightIcon below, so on a first call that
        // update changes the bar alone and leaves the panel's labels as the layout sets them.
        this.settingCallback = callback

        this.listener = _listener
        activity = _activity

        //目录
        catalogView.setOnClickListener(BottomSettingClickListener(this, 0))

        // Each button gets a BottomSettingClickListener given this bar and an index: 0 catalog, 1
        // night setting, 2 day/night, 3 hear setting.
        nightSettingView.setOnClickListener(BottomSettingClickListener(this, 1))

        dayNightView.setOnClickListener(BottomSettingClickListener(this, 2))

        hearSettingView.setOnClickListener(BottomSettingClickListener(this, 3))

        updateDayNightIcon()

        //夜间模式下的布局
        settingDialog = SettingPanelController(context)
        // The panel gets the activity, the callback as host and a reference back to this bar,
        // while this bar keeps the panel in settingDialog.
        settingDialog?.also {
            it.activity = _activity
            it.host = callback
        }
        settingDialog?.also {
            it.bottomSetting = this
        }

        AppUtils.getBrightnessPercent(activity)
        (PrefsHelper.getInstance(TingShuApp.instance).prefs as SharedPreferences).getBoolean("DOTBEFORE", false).apply {
            // The red dot stays visible until DOTBEFORE is true; a missing key reads as false, so
            // the dot shows.
            redDot.visibility = if (this) GONE else VISIBLE
        }

        // Registered with notifyForDescendants set to true, after activity has been assigned
        // above.
        activity?.contentResolver?.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), true,
            brightnessObserver
        )

    }


    companion object {
        const val DEFAULT_VALUE = 0

    }
}
