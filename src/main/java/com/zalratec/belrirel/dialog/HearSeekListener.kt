/*
 * One SeekBar listener serves three bars, and mode decides what target must be: a HearMoreDialog
 * for 0, a SettingPanelController for 1, and an IndicatorSeekBar for any other value. A mismatch
 * makes the casts throw ClassCastException. Mode 0 applies the volume live. Mode 1 applies
 * brightness live and saves the level on release. Other modes set PlayerDialog.isSeeking to true
 * at drag start and back to false at release, and on release they send the new position to
 * HearService.
 */
package com.zalratec.belrirel.dialog

import android.content.Intent
import android.media.AudioManager
import android.view.KeyEvent
import android.widget.SeekBar
import ads.interstitial.InterstitialAdManager
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.utils.NotificationHelper
import com.zalratec.belrirel.widget.IndicatorSeekBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import seekbar.SeekBarListener
import app.ads.ItemHolderBinding
import app.reader.ReaderConfig

// mode 0: volume bar of the "more" dialog, 1: light bar of the setting panel, else: play progress bar
class HearSeekListener(
    val target: KeyEvent.Callback,
    val mode: Int,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (mode) {
            // Every change, from the user or from code, sets STREAM_MUSIC to the progress with
            // flags 0. Nothing happens while the dialog's audioManager is still null.
            0 -> {
                val dialog = target as HearMoreDialog
                if (seekBar != null) {
                    val audioManager = dialog.audioManager
                    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                }
            }
            1 -> {
                val controller = target as SettingPanelController
                // Only user drags clear "FOLLOWSYS", so code that sets the bar leaves the
                // follow-system choice alone.
                if (fromUser) {
                    PrefsHelper.getInstance(TingShuApp.instance).putBoolean("FOLLOWSYS", false)
                }
                controller.updateBrightness(false, false, progress)
            }
            else -> {}
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {}
            1 -> {
                val controller = target as SettingPanelController
                // When brightness follows the system, updateBrightness(true, false, -1) runs
                // before the drag takes effect.
                if (ReaderConfig.isFollowSystem()) {
                    controller.updateBrightness(true, false, -1)
                }
                val settingView = controller.bottomSetting
                if (SettingsPrefs.isNightMode()) {
                    // In night mode this clicks the day/night view, and the safe calls skip it
                    // when bottomSetting or dayNightView is null.
                    settingView?.dayNightView?.performClick()
                }
            }
            else -> {
                // A null handler skips the flag, so isSeeking is left unchanged.
                val handler = (target as IndicatorSeekBar).listener
                if (handler != null) {
                    val playLayout = (handler as SeekBarListener).owner
                    val playerDialog = (playLayout.clickListener as ItemHolderBinding).target as PlayerDialog
                    playerDialog.isSeeking = true
                }
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
            1 -> {
                // The level is saved only on release, not on each change, under "LIGHTLEVEL".
                val progress = seekBar.progress
                PrefsHelper.getInstance(TingShuApp.instance).putInt("LIGHTLEVEL", progress)
                kotlin.collections.n_2.v(
                    "read_sets_edit",
                    "light",
                    seekBar.progress.toString(),
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
            else -> {
                val indicatorSeekBar = target as IndicatorSeekBar
                val handler = indicatorSeekBar.listener
                if (handler != null) {
                    val progress = seekBar.progress
                    val playLayout = (handler as SeekBarListener).owner
                    val playerDialog = (playLayout.clickListener as ItemHolderBinding).target as PlayerDialog
                    playerDialog.isSeeking = false
                    // The service request goes out only when tryDismissForFlag returns false. It
                    // sets the play button to loading and sends "progress_change" with "p1" equal
                    // to the released progress.
                    if (!playerDialog.tryDismissForFlag(playerDialog.dismissFlag)) {
                        playerDialog.playLayout.setPlayBtnLoding()
                        val context = playerDialog.context
                        val intent = Intent(context, HearService::class.java)
                            .setAction("progress_change")
                        intent.putExtra("p1", progress)
                        NotificationHelper.startService(context, intent)
                    }
                    kotlin.collections.n_2.w(
                        "audio_play_click",
                        "act", "progress",
                        "sdk", PlayLayout.sdkType(),
                    )
                    // A seek to 0 asks the layout to scroll to the top, but only when it has a
                    // scrollView.
                    if (progress == 0 && playLayout.scrollView != null) {
                        playLayout.needScrollTop = true
                    }
                    // Resetting to -1 makes each completed seek start the highlight from scratch.
                    playLayout.lastHighlightEnd = -1
                    // An interstitial is requested after every completed seek that had a handler,
                    // whichever way the dismiss check went.
                    InterstitialAdManager.getInstance()
                        .showInterstitial(
                            playLayout.activity,
                            "mob_insert_audio_control_show",
                            true,
                            null,
                        )
                }
                // This runs even when the handler is null.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        }
    }
}
