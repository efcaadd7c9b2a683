package app.events.bridge

import android.os.Bundle
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import crashguard.CrashGuard
import analytics.events.EventFilter
import org.json.JSONArray

object EventBundleBuilder {
    @JvmStatic
    fun createBundle(eventType: RemoteServiceWrapper.EventType, applicationId: String?, appEvents: List<AppEvent>): Bundle? {
        var isCrashGuarded = CrashGuard.isObjectCrashing(EventBundleBuilder::class.java)
        var bundle2: Bundle? = null
        if (!isCrashGuarded) {
            try {
                val bundle = Bundle()
                bundle.putString("event", eventType.toString())
                bundle.putString("app_id", applicationId)
                if (RemoteServiceWrapper.EventType.CUSTOM_APP_EVENTS == eventType) {
                    val jSONArray: JSONArray? = toEventsJson(applicationId, appEvents)
                    if (jSONArray!!.length() == 0) {
                        return null
                    }
                    bundle.putString("custom_events", jSONArray.toString())
                }
                bundle2 = bundle
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(EventBundleBuilder::class.java, th)
            }
        }
        return bundle2
    }

    fun toEventsJson(str: String?, appEvents: List<AppEvent?>): JSONArray? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            var z: Boolean
            val jSONArray = JSONArray()
            var mutable: MutableList<AppEvent?> = appEvents.toMutableList()
            EventFilter.filterDeprecatedEvents(mutable as ArrayList<AppEvent>)
            if (CrashGuard.isObjectCrashing(this)) {
                z = false
            } else {
                try {
                    val a2: FetchedAppSettings? = FetchedAppSettingsManager.queryAppSettings(str!!, false)
                    z = a2?.supportsImplicitLogging() ?: false
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(this, th)
                    z = false
                }
            }
            // Implicit events are only sent when the app settings allow them.
            for (next in mutable) {
                if (!next!!.isImplicit || next.isImplicit && z) {
                    jSONArray.put(next.jsonObject)
                }
            }
            return jSONArray
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
            return null
        }
    }
}
