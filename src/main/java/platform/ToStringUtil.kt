package platform

import kotlin.reflect.KClass

object ToStringUtil {
    /** 类是否为接口 */
    @JvmStatic
    fun isInterfaceClass(clazz: KClass<*>): Boolean = clazz.java.isInterface
}
