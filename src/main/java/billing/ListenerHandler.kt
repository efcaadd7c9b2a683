package billing

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Stands behind the billing client's purchases-updated listener; purchases are read through the
 * history queries, so its calls need no answer.
 */
class ListenerHandler(private val kind: Int) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? = null
}
