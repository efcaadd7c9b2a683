/*
 * Drives the reading-settings bottom panel: font size, line spacing, bold, page-turn mode,
 * background theme and brightness. initView wires each control to ReadSettingsClickListener or
 * HearSeekListener with a mode number and fills a horizontal list with seven themes. setPageMode
 * and updateBrightness apply changes to the reader and the window. host and activity are lateinit
 * and must be set before use: show calls updateBrightness, which reads activity, and setPageMode
 * casts host to TingShuActivity.
 */
package com.zalratec.belrirel.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.adapter.BackgroundAdapter
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.page.CustomItemDecoration
import com.zalratec.belrirel.page.anima.BaseAnimation
import com.zalratec.belrirel.page.setting.BottomSetting
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.WindowInsetsPaddingListener
import com.zalratec.belrirel.utils.WindowInsetsUtils
import app.reader.ReaderConfig
import app.reader.ReaderTheme
import app.proxy.StringResUtil

class SettingPanelController(context: Context?) : BottomDialog(context) {
    lateinit var settings: ReaderConfig
    lateinit var boldButton: View
    lateinit var pageModeView: TextView
    lateinit var host: DialogCallback
    lateinit var checkSysView: TextView
    @JvmField
    var pageSettings: CheckListDialog? = null
    lateinit var backgroundList: RecyclerView
    lateinit var backgroundAdapter: BackgroundAdapter
    lateinit var backgrounds: ArrayList<ReaderTheme>
    lateinit var brightSeekBar: AppCompatSeekBar
    lateinit var addFontButton: View
    lateinit var delFontButton: View
    lateinit var addLineButton: View
    lateinit var delLineButton: View
    lateinit var nightModeLabel: TextView
    var bottomSetting: BottomSetting? = null
    lateinit var activity: TingShuActivity
    override fun applyWindowStyle() {
        super.applyWindowStyle()
        // Zero dim leaves the page behind the panel undimmed while settings are adjusted.
        window?.setDimAmount(0f)
    }

    override fun initView(contentView: View?) {
        ViewCompat.setOnApplyWindowInsetsListener(contentView!!, WindowInsetsPaddingListener(false, false))
        WindowInsetsUtils.requestInsetsWhenAttached(contentView)
        settings = ReaderConfig.getInstance()
        backgrounds = ArrayList()
        val list: MutableList<ReaderTheme> = backgrounds
        // Builds themes for indices 0 through 6, seven entries, in order, so a list position
        // equals its theme index.
        for (index in 0..6) {
            list.add(ReaderConfig.createTheme(index, context))
        }
        brightSeekBar = contentView.findViewById<AppCompatSeekBar>(R.id.brightProgress)!!
        brightSeekBar.setOnSeekBarChangeListener(HearSeekListener(this, 1))
        checkSysView = contentView.findViewById<TextView>(R.id.checkSys)!!
        checkSysView.setOnClickListener(ReadSettingsClickListener(this, 4))
        nightModeLabel = contentView.findViewById<TextView>(R.id.night_mode_label)!!
        addFontButton = contentView.findViewById<View>(R.id.addFont)!!
        addFontButton.setOnClickListener(ReadSettingsClickListener(this, 5))
        delFontButton = contentView.findViewById<View>(R.id.delFont)!!
        delFontButton.setOnClickListener(ReadSettingsClickListener(this, 6))
        boldButton = contentView.findViewById<View>(R.id.boldFont)!!
        boldButton.setSelected(settings.fontBold)
        boldButton.setOnClickListener(ReadSettingsClickListener(this, 7))
        val bold = settings.fontBold
        boldButton.setSelected(bold)
        addLineButton = contentView.findViewById<View>(R.id.addLine)!!
        addLineButton.setOnClickListener(ReadSettingsClickListener(this, 1))
        delLineButton = contentView.findViewById<View>(R.id.delLine)!!
        delLineButton.setOnClickListener(ReadSettingsClickListener(this, 2))
        pageModeView = contentView.findViewById<TextView>(R.id.pagemodes)!!
        pageModeView.setText(pageModeText)
        pageModeView.setOnClickListener(ReadSettingsClickListener(this, 3))
        backgroundList = contentView.findViewById<RecyclerView>(R.id.bgList)!!
        val itemDecoration: CustomItemDecoration = CustomItemDecoration()
        itemDecoration.spacing = AppUtils.dpToPx(12)
        backgroundList.addItemDecoration(itemDecoration)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        // Scrolls so that the saved theme sits at the start of the list when it first lays out.
        layoutManager.scrollToPositionWithOffset(settings.themeIndex, 0)
        backgroundList.setLayoutManager(layoutManager)
        backgroundAdapter = BackgroundAdapter()
        backgroundAdapter.dialog = this
        backgroundAdapter.items = backgrounds
        backgroundAdapter.notifyDataSetChanged()
        backgroundList.setAdapter(backgroundAdapter)
        // The saved index is both highlighted in the adapter and written back through
        // setThemeIndex, so the panel opens with the current theme applied.
        var currentIndex = settings.themeIndex
        backgroundAdapter.selectItem(currentIndex)
        settings.setThemeIndex(currentIndex)
        contentView.findViewById<View>(R.id.close)!!.setOnClickListener(ReadSettingsClickListener(this, 0))
    }

    public override fun getLayoutId(): Int {
        return R.layout.dialog_readsetting
    }

    val pageModeText: String
        get() {
            val value: String
            // The mode numbers do not follow the string names. 0 shows readmodetwo, 1 shows
            // readmodefour, 2 shows readmodethree, and 3 or any unknown value shows readmodeone.
            when (settings.skipMode) {
                0 -> value = StringResUtil.getString(
                    R.string.readmodetwo)

                1 -> value = StringResUtil.getString(
                    R.string.readmodefour)

                2 -> value = StringResUtil.getString(
                    R.string.readmodethree)

                3 -> value = StringResUtil.getString(
                    R.string.readmodeone)

                else -> value = StringResUtil.getString(
                    R.string.readmodeone)
            }
            return com.facebook.appevents.cloudbridge.c_2.g(value)
        }

    val brightness: Int
        get() {
            var value: Int
            // Night mode pins the level at 10 whatever the other settings say. Otherwise,
            // follow-system uses the activity's current brightness percent, and in all other cases
            // the saved light level is used.
            if (SettingsPrefs.isNightMode()) value = 10
            else {
                if (ReaderConfig.isFollowSystem()) value =
                    AppUtils.getBrightnessPercent(
                        activity) else value = ReaderConfig.getLightLevel()
            }
            return value
        }

    fun setPageMode(skipMode: Int) {
        settings.skipMode = skipMode
        // The value is saved under the key MODESKPI exactly as spelled, so any read must use the
        // same key.
        PrefsHelper.getInstance(TingShuApp.instance).putInt("MODESKPI", skipMode)
        pageModeView.setText(pageModeText)
        val readerController = (host as TingShuActivity).readController
        if (readerController != null) {
            // The mode is taken from the host's readSettings, not from the argument. It matches
            // skipMode only if readSettings is the same ReaderConfig instance updated above.
            val mode = BaseAnimation.Mode.getPageMode(
                (host as TingShuActivity).readSettings
                    .skipMode)
            kotlin.collections.n_2.v("read_sets_edit", "page", mode.toString())
            // Any running page animation is stopped and the state reset before the mode switch.
            // Then the content page is rebuilt for the current view size and redrawn.
            readerController.stopAnimation()
            readerController.resetState()
            readerController.pageMode = mode
            readerController.contentPage.changeMode(mode,
                readerController.viewWidth,
                readerController.viewHeight)
            readerController.refresh()
        }
    }

    /**
     * toggleFollowSystem flips the saved follow-system flag; otherwise level sets the custom
     * brightness, where -1 means use the brightness getter. For example, with follow-system off
     * and level 40, the code applies 40 to the activity and, when isChangeProgress is true, moves
     * the seek bar to 40.
     */
    fun updateBrightness(toggleFollowSystem: Boolean, isChangeProgress: Boolean, level: Int) {
        var customBrightness: Int
        if (toggleFollowSystem) {
            val followSystem = !ReaderConfig.isFollowSystem()
            PrefsHelper.getInstance(TingShuApp.instance).putBoolean("FOLLOWSYS", followSystem)
            customBrightness = if (followSystem) brightness else brightness
        } else {
            customBrightness = if (level == -1) brightness else level
        }
        // When follow-system is on at this point, the brightness getter's value is applied and
        // customBrightness is ignored. The check box mirrors the flag in both branches.
        if (ReaderConfig.isFollowSystem()) {
            checkSysView.setSelected(ReaderConfig.isFollowSystem())
            AppUtils.setActivityBrightness(
                brightness, activity, "")
            if (isChangeProgress) brightSeekBar.setProgress(brightness)
        } else {
            checkSysView.setSelected(ReaderConfig.isFollowSystem())
            AppUtils.setActivityBrightness(
                customBrightness, activity, "")
            if (isChangeProgress) brightSeekBar.setProgress(customBrightness)
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show with level -1 and isChangeProgress true, so the window brightness
        // and the seek bar match the stored setting each time the panel opens.
        updateBrightness(false, true, -1)
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(0))
            it.clearFlags(2)
            val layoutParams = it.attributes
            // dimAmount is zeroed on the attributes object and then reassigned to the window,
            // because the window applies attribute changes only when they are set back.
            layoutParams.dimAmount = 0f
            it.attributes = layoutParams
        }
    }
}
