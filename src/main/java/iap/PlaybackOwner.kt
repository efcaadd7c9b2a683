package iap

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Receives the billing client's purchase history answer: each record's JSON is kept in IapCache,
 * then callback runs.
 */
class PlaybackOwner(
    private val bridge: BillingClientBridge,
    private val productType: Any?,
    private val callback: Runnable?
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        for (arg in args.orEmpty()) {
            if (arg is List<*>) {
                for (record in arg) {
                    val json = originalJson(record) ?: continue
                    IapCache.getEntries()[json.hashCode().toString()] = json
                }
            }
        }
        callback?.run()
        return null
    }
}

internal fun originalJson(record: Any?): String? {
    if (record == null) return null
    return try {
        record.javaClass.getMethod("getOriginalJson").invoke(record) as String?
    } catch (e: Exception) {
        null
    }
}
