package reflection

import java.lang.reflect.Method

object SuppressedReflection {
    /** Throwable.addSuppressed looked up by reflection; null where the runtime has no such method. */
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
    }
}
