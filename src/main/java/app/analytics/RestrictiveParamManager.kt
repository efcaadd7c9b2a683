/*
 * Holds per-event parameter rules taken from the app's fetched Facebook settings and answers
 * lookups against them. loadRestrictiveParams parses the restrictive data setting into
 * restrictiveRules and processEventNames. getRestrictiveParam then scans a copy of
 * restrictiveRules for a matching event name and parameter key. Both collections are object-wide
 * state, so lookups only find rules after a load has filled them.
 */
package app.analytics

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility

import crashguard.CrashGuard

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

import org.json.JSONObject

object RestrictiveParamManager {
    @JvmField
    var configLoaded = false
    @JvmField
    val restrictiveRules = ArrayList<HttpParams>()
    @JvmField
    val processEventNames: CopyOnWriteArraySet<String> =
        CopyOnWriteArraySet<String>()

    fun getRestrictiveParam(eventName: String, key: String): String? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            // Iterates over a copy, so a reload that clears or refills the shared list does not
            // change the sequence mid-loop; the first rule matching both event and key wins.
            val restrictiveRules: ArrayList<HttpParams> = ArrayList(restrictiveRules)
            for (rule in restrictiveRules) {
                if (eventName != rule.value) {
                    continue
                }
                for (param in rule.headers.keys) {
                    if (key == param) {
                        return rule.headers[param]
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
        return null
    }
    fun loadRestrictiveParams() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val settings: FetchedAppSettings? =
                FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            if (settings != null) {
                val dialogConfigStr: String? = settings.restrictiveDataSetting
                // A null or empty setting leaves the previous rules in place, and clearing happens
                // only after the JSON parses, so malformed text keeps them too. Example:
                // {"purchase":{"restrictive_param":{"email":"1"}}} yields one rule, and
                // getRestrictiveParam("purchase", "email") then returns "1".
                if (!dialogConfigStr.isNullOrEmpty()) {
                    val dialogConfigJson = JSONObject(dialogConfigStr)
                    restrictiveRules.clear()
                    processEventNames.clear()
                    val dialogNames: Iterator<*> = dialogConfigJson.keys()
                    while (dialogNames.hasNext()) {
                        val key = dialogNames.next() as String
                        val dialogConfig = dialogConfigJson.getJSONObject(key)

                        val restrictiveParams =
                            dialogConfig.optJSONObject("restrictive_param")

                        val httpParams = HttpParams()
                        httpParams.value = key
                        httpParams.headers = HashMap()
                        if (restrictiveParams != null) {
                            httpParams.headers = Utility.convertJSONObjectToStringMap(restrictiveParams)
                            restrictiveRules.add(httpParams)
                        }

                        if (dialogConfig.has("process_event_name")) {
                            processEventNames.add(key)
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }
}
