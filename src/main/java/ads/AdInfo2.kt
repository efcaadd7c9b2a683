package ads

import com.ironsource.adqualitysdk.sdk.i.u5e6
import com.ironsource.adqualitysdk.sdk.i.u628
import org.json.JSONObject

/**
 * One tracked load task: its state, its outcome and the times it went through.
 */
class AdInfo2(@JvmField val name: String) {
    @JvmField
    var data: JSONObject? = null
    @JvmField
    var fromCache = false
    @JvmField
    var state: u5e6 = u5e6.ﾇ
    @JvmField
    var result: u628 = u628.ﾒ
    @JvmField
    var errorCode = 0
    @JvmField
    var errorDetails: String? = null
    @JvmField
    var startTime = 0L
    @JvmField
    var loadTime = 0L
    @JvmField
    var endTime = 0L
    // what the unit's config says about it, for the debug log
    @JvmField
    var requestId: String? = null
    @JvmField
    var sourceName: String? = null
    @JvmField
    var prefix: String? = null
    @JvmField
    var details: String? = null
    @JvmField
    var extra: String? = null
    @JvmField
    var reported = false

    companion object {
        /** Stands in for a unit's details when its config names no app key. */
        @JvmField
        val emptyMarker: String = com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")
    }
}
