package app.ads

import org.json.JSONObject

/**
 * One analytics event waiting to be reported: its payload and when it happened.
 */
class ReportEvent(@JvmField val data: JSONObject, @JvmField val timestamp: Long)
