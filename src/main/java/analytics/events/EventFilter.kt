/*
 * Keeps a set of deprecated app event names and a list of per-event deprecated parameters, both
 * filled from the restrictive data setting in the fetched app settings. loadDeprecatedConfig
 * parses that JSON. filterDeprecatedEvents then strips events whose names are in the set, but only
 * once deprecatedFilterEnabled is true. Both methods do nothing while CrashGuard reports this
 * class disabled.
 */
package analytics.events

import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk
import crashguard.CrashGuard
import org.json.JSONObject

object EventFilter {

    val deprecatedParams = arrayListOf<DeprecatedEventParams>()
    /**
     * Only ever added to by loadDeprecatedConfig, so names from earlier loads stay in the set
     * after a reload.
     */
    val deprecatedEvents = HashSet<String>()
    var deprecatedFilterEnabled = false

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (CrashGuard.isDisabled(EventFilter::class.java)) {
            return
        }
        try {

            if (!deprecatedFilterEnabled) {
                return
            }

            // Drop events marked as deprecated
            val iter = events.iterator()
            // Removing through the iterator edits the caller's list in place without a
            // ConcurrentModificationException.
            while (iter.hasNext()) {
                val event = iter.next()
                if (deprecatedEvents.contains(event.name)) {
                    iter.remove()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handle(EventFilter::class.java, e)
        }
    }

    // Loads deprecated events and params from the fetched settings
    @Synchronized
    fun loadDeprecatedConfig() {
        if (CrashGuard.isDisabled(this)) {
            return
        }

        try {
            val applicationId = FacebookSdk.getApplicationId()
            val info = FetchedAppSettingsManager.queryAppSettings(applicationId, false)
            if (info != null) {
                val configResponse = info.restrictiveDataSetting
                // Each top-level key is an event name. Example:
                // {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}} adds e1 to
                // deprecatedEvents and adds an entry for e2 with names [p]. An event without
                // deprecated_param gets an empty name list.
                if (configResponse != null && configResponse.isNotEmpty()) {
                    val configJson = JSONObject(configResponse)
                    // Only the parameter list is cleared before parsing; an empty or missing
                    // setting leaves both collections unchanged.
                    deprecatedParams.clear()
                    val it: Iterator<*> = configJson.keys()
                    while (it.hasNext()) {
                        val key = it.next() as String
                        val eventJson = configJson.getJSONObject(key)
                        if (eventJson.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                        } else {
                            val deprecatedParamsJson = eventJson.optJSONArray("deprecated_param")
                            val deprecatedParam = DeprecatedEventParams()
                            deprecatedParam.eventName = key
                            deprecatedParam.deprecatedParamNames =
                                ArrayList<String>()
                            if (deprecatedParamsJson != null) {
                                deprecatedParam.deprecatedParamNames =
                                    Utility.convertJSONArrayToList(
                                        deprecatedParamsJson
                                    )
                            }
                            deprecatedParams.add(deprecatedParam)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashGuard.handle(this, e)
            return
        }
    }
}
