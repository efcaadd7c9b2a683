package billing

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseEventManager
import com.facebook.appevents.iap.InAppPurchaseUtils
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * Reaches the Play billing library and the in-app billing service by reflection, so purchases
 * can be read without a compile-time dependency on them.
 */
object BillingReflection {
    private const val PURCHASE_EXPIRE_MS = 24 * 60 * 60 * 1000L

    @JvmField
    val instance = this

    @JvmStatic
    fun findClass(className: String): Class<*>? = InAppPurchaseUtils.getClass(className)

    fun findClass(context: Context, className: String): Class<*>? {
        return try {
            context.classLoader.loadClass(className)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun findMethod(clazz: Class<*>, methodName: String, vararg args: Class<*>?): Method? =
        InAppPurchaseUtils.getMethod(clazz, methodName, *args)

    @JvmStatic
    fun invokeMethod(method: Method, clazz: Class<*>, obj: Any?, vararg args: Any?): Any? =
        InAppPurchaseUtils.invokeMethod(clazz, method, obj, *args)

    @JvmStatic
    fun getPurchases(context: Context, billingService: Any?): ArrayList<String> =
        InAppPurchaseEventManager.getPurchasesInapp(context, billingService)

    fun queryInAppHistory(context: Context, billingService: Any?): ArrayList<String> =
        InAppPurchaseEventManager.getPurchaseHistoryInapp(context, billingService)

    fun queryHistory(context: Context, type: String, billingService: Any?): ArrayList<String> =
        if (type == "subs") InAppPurchaseEventManager.getPurchasesSubs(context, billingService)
        else InAppPurchaseEventManager.getPurchaseHistoryInapp(context, billingService)

    /** Keeps the purchases made within the last day. */
    fun filterPurchases(purchases: ArrayList<String>): ArrayList<String> {
        val recent = ArrayList<String>()
        val now = System.currentTimeMillis()
        for (purchase in purchases) {
            try {
                val time = JSONObject(purchase).optLong("purchaseTime", 0L)
                if (now - time < PURCHASE_EXPIRE_MS) {
                    recent.add(purchase)
                }
            } catch (e: JSONException) {
            }
        }
        return recent
    }
}
