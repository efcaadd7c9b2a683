package com.zalratec.belrirel.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import events.PlayerEvent
import org.greenrobot.eventbus.EventBus

/**
 * Headset and media buttons: each key press reaches HearService as a "media_bt_change" event
 * carrying the key code.
 */
class MediaBtReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        handleMediaButton(context, intent, "onReceive")
    }

    companion object {
        @JvmStatic
        fun handleMediaButton(context: Context, intent: Intent, source: String): Boolean {
            if (Intent.ACTION_MEDIA_BUTTON != intent.action) return false
            val event: KeyEvent = (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)
            }) ?: return false
            // Only the press is handled, so a press and its release act once.
            if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                EventBus.getDefault().post(PlayerEvent(0, 0, event.keyCode, "media_bt_change", source))
            }
            return true
        }
    }
}
