package com.zalratec.belrirel.hearing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.playback2.AudioModeManager

/**
 * Buttons of the playing notification: "nof_pause" toggles pause and resume, "nof_exit" ends
 * listening.
 */
class HearNotificationReceiver(val service: HearService) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "nof_pause" -> {
                if (service.playState.isPause) {
                    AudioModeManager.runWhenReady(service, PauseRunnable(service, 0))
                } else {
                    val pause = Intent("pause")
                    pause.putExtra("p1", true)
                    service.handleIntent(pause)
                }
            }
            "nof_exit" -> service.handleIntent(Intent("exit"))
        }
    }
}
