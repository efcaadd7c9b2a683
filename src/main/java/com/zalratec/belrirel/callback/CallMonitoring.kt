/*
 * Forwards phone call state changes to the player when the call-pause setting is on, posting a
 * PlayerEvent tagged "call_status_change" whose playWord is the state string.
 */
package com.zalratec.belrirel.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import events.PlayerEvent

class CallMonitoring : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The analytics hook sees every broadcast, even ones dropped by the checks below.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        context ?: return
        intent ?: return
        // With the setting off, no event is posted for any state.
        if (!SettingsPrefs.isCallPauseOn()) return
        intent.action
        // A broadcast without a state extra, or with any other state, posts nothing.
        intent.getStringExtra(TelephonyManager.EXTRA_STATE)?.let { state ->
            if (state == TelephonyManager.EXTRA_STATE_IDLE || state == TelephonyManager.EXTRA_STATE_RINGING ||
                state == TelephonyManager.EXTRA_STATE_OFFHOOK
            ) {
                EventBus.getDefault().post(PlayerEvent(eventInfo = "call_status_change", playWord = state))
            }
        }
    }
}
