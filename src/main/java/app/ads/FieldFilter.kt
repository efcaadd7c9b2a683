package app.ads

import java.lang.reflect.Modifier

/**
 * What a field search looks for: the field type, the modifiers a field must and must not have,
 * types to pass over, how many matches to skip, and whether superclasses are searched.
 */
class FieldFilter {
    @JvmField
    var targetType: Class<*> = Any::class.java
    @JvmField
    var exactType = false
    @JvmField
    var requiredModifiers = 0
    @JvmField
    var excludedModifiers = Modifier.STATIC
    @JvmField
    val excludedTypes = HashSet<Class<*>>()
    @JvmField
    var skipCount = 0
    @JvmField
    var includeSuperclasses = true
    @JvmField
    var superclassDepth = -1
}
