package ads

import android.content.Context
import android.net.ConnectivityManager
import org.json.JSONObject

/**
 * The device state attached to reports.
 */
object DeviceInfo {
    @JvmStatic
    fun snapshot(context: Context?): JSONObject {
        val json = JSONObject()
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        json.put("connected", info != null && info.isConnected)
        json.put("network", info?.typeName ?: "none")
        return json
    }
}
