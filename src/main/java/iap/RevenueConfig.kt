package iap

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Receives the billing client's product details answer and hands the products' JSON to the
 * query listener; args holds the product type and the listener.
 */
class RevenueConfig(
    private val bridge: BillingClientBridge,
    private val args: Array<Any?>,
    private val kind: Int
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, methodArgs: Array<out Any?>?): Any? {
        val products = ArrayList<String>()
        for (arg in methodArgs.orEmpty()) {
            if (arg is List<*>) {
                for (item in arg) {
                    originalJson(item)?.let { products.add(it) }
                }
            }
        }
        (args[1] as ProductQueryListener).onResult(ProductTypeResult(args[0], products))
        return null
    }
}
