package iap

import java.lang.reflect.Method

/**
 * The reflected billing client and what a product query needs from it: the query method, the
 * listener type it calls back and the classes that build its parameters.
 */
class BillingClientBridge(
    val clientClass: Class<*>,
    val clientInstance: Any?,
    val listenerClass: Class<*>,
    val queryMethod: Method,
    val paramsClass: Class<*>,
    val paramsBuilderClass: Class<*>,
    val newBuilderMethod: Method,
    val setTypeMethod: Method,
    val buildMethod: Method
)

typealias BillingQueryBridge = BillingClientBridge
