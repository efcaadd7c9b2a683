package util

import android.util.Log

/**
 * 带会话 id 的调试日志；没有会话时调用方不记录
 */
object Logger {
    @JvmStatic
    var sessionId: String = ""

    @JvmStatic
    fun logEvent(sessionId: String, event: String, details: String) {
        Log.d("Logger", "[$sessionId] $event $details")
    }
}
