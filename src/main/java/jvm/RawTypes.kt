package jvm

import kotlin.reflect.KClass

object RawTypes {
    /** KClass 对应的 Java 类 */
    @JvmStatic
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}
