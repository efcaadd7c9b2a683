package billing

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.internal.AutomaticAnalyticsLogger
import org.json.JSONException
import org.json.JSONObject

/**
 * Logs purchases read from the in-app billing service, each with its product details.
 */
object PurchaseTracker {
    /** The bound in-app billing service, null until bound. */
    @JvmField
    var billingService: Any? = null

    @JvmStatic
    fun logPurchases(context: Context, purchases: ArrayList<String>?, isSubscription: Boolean) {
        if (purchases.isNullOrEmpty()) return
        val purchaseBySku = HashMap<String, String>()
        for (purchase in purchases) {
            try {
                val sku = JSONObject(purchase).optString("productId")
                if (sku.isNotEmpty()) {
                    purchaseBySku[sku] = purchase
                }
            } catch (e: JSONException) {
            }
        }
        val details = InAppPurchaseEventManager.getSkuDetails(
            context, ArrayList(purchaseBySku.keys), billingService, isSubscription
        )
        for ((sku, detail) in details) {
            val purchase = purchaseBySku[sku] ?: continue
            AutomaticAnalyticsLogger.logPurchase(purchase, detail, isSubscription)
        }
    }
}
