/*
 * Keeps one process-wide trace id together with the time it was last used. Writers hold the lock,
 * and both fields are volatile, so readers outside the lock see the latest values.
 */
package app.playback2

import android.os.SystemClock

import java.util.concurrent.atomic.AtomicLong

object TraceIds {
    val traceCounter = AtomicLong(0L)
    val lock = Any()

    @Volatile
    var lastTraceTime = 0L

    @Volatile
    var currentTraceId: String = ""

    @JvmStatic
    fun setTraceId(traceId: String) {
        // A blank id is ignored, so the current id stays as it was.
        if (traceId.isBlank()) {
            return
        }
        synchronized(lock) {
            currentTraceId = traceId
            lastTraceTime = SystemClock.elapsedRealtime()
        }
    }

    // Reuses the current trace id unless it is empty or older than 15 seconds
    @JvmStatic
    fun obtainTraceId(prefix: String): String {
        synchronized(lock) {
            val current = SystemClock.elapsedRealtime()
            if (currentTraceId.isBlank() || current - lastTraceTime > 15000L) {
                currentTraceId = buildTraceId(prefix)
            }
            // The timestamp is refreshed on every call, so the 15-second window counts from the
            // last use, not from when the id was created.
            lastTraceTime = current
            return currentTraceId
        }
    }

    @JvmStatic
    fun buildTraceId(prefix: String): String {
        // Combines the prefix, the boot-relative milliseconds and a counter that only increases,
        // for example "play_5000_3", so two ids made in the same millisecond still differ.
        return "${prefix}_${SystemClock.elapsedRealtime()}_${traceCounter.incrementAndGet()}"
    }

    @JvmStatic
    fun logTrace(traceId: String, event: String, extra: String) {
        val detail = extra.ifBlank { null }
        if (detail != null) {
            " " + detail
        }
    }
}
