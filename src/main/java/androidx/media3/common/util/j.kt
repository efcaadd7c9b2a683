/*
 * Runs one deferred step chosen by kind a on the target d, using the two flags b and c. Kinds 0
 * and 1 apply the flags to a wake or Wi-Fi lock manager. Every other kind treats d as a
 * PlayDialogHelper and resumes playback through the dialog it shows, or otherwise through
 * HearServiceLauncher guided by HearManager's pause state.
 */
package androidx.media3.common.util

import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearing.HearService
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.PlayDialogHelper
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearutil.HearManager

class j(
    @JvmField val d: Any?,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            // setEnabled(b) runs before setStayAwake(c), and the Wi-Fi branch keeps the same
            // order.
            0 -> (d as WakeLockManager).run {
                setEnabled(b)
                setStayAwake(c)
            }
            1 -> (d as WifiLockManager).run {
                setEnabled(b)
                setStayAwake(c)
            }
            else -> {
                val helper = d as PlayDialogHelper
                val shownDialog = helper.target as PlayerDialog?
                if (shownDialog != null && shownDialog.isShowing) {
                    val playerDialog = helper.target as PlayerDialog
                    // isFinished is set before any playback call, so a later run for the same
                    // dialog finds it finished and does nothing.
                    if (!playerDialog.isFinished && playerDialog.isShowing) {
                        playerDialog.isFinished = true
                        if (playerDialog.isPaused) {
                            playerDialog.resetPlayback()
                            if (!playerDialog.hearHelper.isPause) {
                                HearService.DEFAULT_STATE
                                HearServiceLauncher.pause(playerDialog.context, true)
                            }
                            HearService.DEFAULT_STATE
                            HearServiceLauncher.start(playerDialog.context, playerDialog.isAdShown)
                        } else {
                            playerDialog.restartPlayback(playerDialog.isAdShown)
                        }
                    }
                } else {
                    // No dialog on screen: drive playback through the shared manager.
                    val hearManager = HearManager.getInstance()
                    // With b true, the service is paused first if playing and then started with c.
                    // With b false, it is started only when paused, and a playing service is left
                    // alone.
                    if (b) {
                        if (!hearManager.isPause) {
                            HearService.DEFAULT_STATE
                            HearServiceLauncher.pause(TingShuApp.instance!!, true)
                        }
                        HearService.DEFAULT_STATE
                        HearServiceLauncher.start(TingShuApp.instance!!, c)
                    } else if (hearManager.isPause) {
                        HearService.DEFAULT_STATE
                        HearServiceLauncher.start(TingShuApp.instance!!, c)
                    }
                }
            }
        }
    }
}
