package callbacks

import android.content.Context
import com.zalratec.belrirel.utils.MiscUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Callback of the requests TingShuApp sends itself; kind 6 is the ip geo lookup, whose country
 * code is kept in "ip_geo_cache" and in MiscUtils.cachedValue.
 */
class ContextCallback(private val context: Context, private val kind: Int) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // The cached country code stays in use until a later start succeeds.
        e.message
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            if (kind != 6 || !it.isSuccessful) {
                return
            }
            val body = it.body?.string() ?: return
            val countryCode = try {
                MiscUtils.toUpperTrimmed(JSONObject(body).optString("country_code"))
            } catch (e: Exception) {
                ""
            }
            if (countryCode.isEmpty()) {
                return
            }
            MiscUtils.cachedValue = countryCode
            context.getSharedPreferences("ip_geo_cache", 0).edit()
                .putString("country_code", countryCode)
                .putLong("last_update_time", System.currentTimeMillis())
                .apply()
        }
    }
}
