/*
 * Bottom sheet of extra listening controls. initView binds the views, shows or hides flContainer
 * based on DeviceUtil's mode, and wires each control to a HearMoreClickListener or
 * HearSeekListener whose mode number matches its role. Those listeners call back into
 * updateCollectState and updateModeState, and they read audioManager and powerSaveDialog, so these
 * members are shared state. The volume bar follows the music stream: it is filled when the view is
 * set up and again when a volume key is pressed, and dragging it sets the stream volume through
 * HearSeekListener. show() repeats the container check and the mode label refresh each time the
 * dialog is displayed, so changes made while it was hidden appear.
 */
package com.zalratec.belrirel.dialog

import android.content.Context
import android.media.AudioManager
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.DeviceUtil
import app.ads.ItemHolderBinding
import app.reader.BookDao

class HearMoreDialog(
    context: Context,
    val playHolder: ItemHolderBinding,
) : BottomDialog(context) {

    /**
     * This stays null until the first power-save tap, when HearMoreClickListener mode 0 creates
     * and stores it.
     */
    var powerSaveDialog: PowerSavingDialog? = null
    /**
     * These lateinit views are assigned only in initView. Reading one before that, or after
     * initView returned early on a null view, throws UninitializedPropertyAccessException.
     */
    lateinit var flContainer: View
    lateinit var bgStopText: TextView
    lateinit var callStopText: TextView
    lateinit var funLayout1: LinearLayout
    lateinit var funLayout2: LinearLayout
    lateinit var funLayout3: LinearLayout
    lateinit var funLayout4: LinearLayout
    lateinit var volumeSeekBar: AppCompatSeekBar
    lateinit var closeText: TextView
    lateinit var collectText: TextView
    lateinit var collectIcon: ImageView
    lateinit var modeText: TextView
    lateinit var modeIcon: ImageView
    /**
     * It is fetched lazily by updateVolume and read by HearSeekListener mode 0. Until then it is
     * null, so early seek changes set no volume.
     */
    var audioManager: AudioManager? = null

    override fun getLayoutId(): Int = R.layout.dialog_hear_more

    /**
     * The window sits at the bottom with the slide animation style, full width (-1, MATCH_PARENT)
     * and wrap-content height (-2). Back and outside touches cancel it.
     */
    override fun applyWindowStyle() {
        val win: Window? = this.window
        if (win != null) {
            win.setGravity(Gravity.BOTTOM)
            win.getAttributes().windowAnimations = R.style.BottomDialogAnimation
            val width: Int = -1
            win.setLayout(width, -2)
        }
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        this.flContainer = view.findViewById(R.id.fl)!!
        view.findViewById<LinearLayout>(R.id.ll)
        this.bgStopText = view.findViewById(R.id.tv_bg_stop)!!
        this.callStopText = view.findViewById(R.id.tv_call_stop)!!
        this.funLayout1 = view.findViewById(R.id.ll_fun_1)!!
        this.funLayout2 = view.findViewById(R.id.ll_fun_2)!!
        this.funLayout3 = view.findViewById(R.id.ll_fun_3)!!
        this.funLayout4 = view.findViewById(R.id.ll_fun_4)!!
        this.volumeSeekBar = view.findViewById(R.id.volumeProgress)!!
        this.closeText = view.findViewById(R.id.tvclose)!!
        this.collectText = view.findViewById(R.id.tv_fun_2)!!
        this.collectIcon = view.findViewById(R.id.iv_fun_2)!!
        this.modeText = view.findViewById(R.id.tv_fun_3)!!
        this.modeIcon = view.findViewById(R.id.iv_fun_3)!!
        DeviceUtil.config.refresh()
        // The config is refreshed just before getMode is read. The container is VISIBLE (0) only
        // for mode 2, and GONE (8) for any other mode.
        if (DeviceUtil.getMode(this.context) != 2) {
            this.flContainer.setVisibility(8)
        } else {
            this.flContainer.setVisibility(0)
        }

        // These mode numbers select the branches of HearMoreClickListener: 0 power save, 1 call
        // pause, 2 speed, 3 shelf, 4 day/night, 5 feedback, 6 close.
        this.bgStopText.setOnClickListener(HearMoreClickListener(this, 0))
        this.callStopText.setOnClickListener(HearMoreClickListener(this, 1))
        this.funLayout1.setOnClickListener(HearMoreClickListener(this, 2))
        this.updateCollectState()
        this.funLayout2.setOnClickListener(HearMoreClickListener(this, 3))
        this.updateModeState()
        this.funLayout3.setOnClickListener(HearMoreClickListener(this, 4))
        this.funLayout4.setOnClickListener(HearMoreClickListener(this, 5))
        this.closeText.setOnClickListener(HearMoreClickListener(this, 6))
        // The bar is synced before its listener is attached. The initial setProgress therefore
        // does not pass through HearSeekListener and call setStreamVolume.
        this.updateVolume()
        this.volumeSeekBar.setOnSeekBarChangeListener(HearSeekListener(this, 0))
    }

    /**
     * A volume key refreshes the bar from the stream, and the key still goes to super for the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            this.updateVolume()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun updateVolume() {
        if (this.audioManager == null) {
            this.audioManager = this.context.getSystemService("audio") as AudioManager
        }

        val manager: AudioManager = this.audioManager ?: return
        // Stream 3 is AudioManager.STREAM_MUSIC, the same stream that HearSeekListener mode 0
        // writes.
        val streamType: Int = 3
        val streamVolume: Int = manager.getStreamVolume(streamType)
        val streamMaxVolume: Int = manager.getStreamMaxVolume(streamType)
        this.volumeSeekBar.setProgress(streamVolume)
        this.volumeSeekBar.setMax(streamMaxVolume)
    }

    fun updateCollectState() {
        val bean = HearManager.getInstance().hearBean
        // A missing bean or book falls back to an empty id, which is still passed to isOnShelf.
        val bookId: String = bean?.book?._id ?: ""
        if (BookDao.isOnShelf(bookId)) {
            this.collectIcon.setImageResource(R.mipmap.ic_hear_more_coll_ade)
            this.collectText.setText(this.context.getString(R.string.collected))
        } else {
            this.collectIcon.setImageResource(R.mipmap.ic_hear_more_coll)
            this.collectText.setText(this.context.getString(R.string.add_coll))
        }
    }

    fun updateModeState() {
        // The label shows what a tap would switch to: while night mode is on it offers day,
        // otherwise night.
        if (SettingsPrefs.isNightMode()) {
            this.modeIcon.setImageResource(R.mipmap.ic_hear_more_day)
            this.modeText.setText(this.context.getString(R.string.model_day))
        } else {
            this.modeIcon.setImageResource(R.mipmap.ic_hear_more_night)
            this.modeText.setText(this.context.getString(R.string.model_night))
        }
    }

    override fun show() {
        super.show()
        // This is recorded on every display with no properties.
        AppUtils.trackEvent("audio_play_more_show", null)
        DeviceUtil.config.refresh()
        if (DeviceUtil.getMode(this.context) != 2) {
            this.flContainer.setVisibility(8)
        } else {
            this.flContainer.setVisibility(0)
        }

        this.updateModeState()
    }
}
