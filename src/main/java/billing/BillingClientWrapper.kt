package billing

import org.json.JSONObject
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * The Play billing client reached by reflection, with the classes and methods its product and
 * purchase history queries need; one shared instance once it could be built.
 */
class BillingClientWrapper(
    val billingClient: Any,
    val billingClientClazz: Class<*>,
    val skuDetailsClazz: Class<*>,
    val purchaseHistoryRecordClazz: Class<*>,
    val skuDetailsResponseListenerClazz: Class<*>,
    val purchaseHistoryResponseListenerClazz: Class<*>,
    val getSkuDetailsOriginalJsonMethod: Method,
    val getPurchaseHistoryOriginalJsonMethod: Method,
    val querySkuDetailsAsyncMethod: Method,
    val queryPurchaseHistoryAsyncMethod: Method,
    val billingSkuMap: Any
) {
    companion object {
        @JvmField
        var instance: BillingClientWrapper? = null

        @JvmField
        var isUnavailable = false

        /** Purchases by product id waiting for their product details. */
        @JvmField
        val pendingMap = ConcurrentHashMap<String, JSONObject>()

        /** Product details by product id. */
        @JvmField
        val completedMap = ConcurrentHashMap<String, JSONObject>()
        @JvmField val otherMap = ConcurrentHashMap<String, JSONObject>()

        @JvmStatic
        fun reportUnavailable() {
            isUnavailable = true
        }
    }
}
