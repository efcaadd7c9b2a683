package billing

import java.lang.reflect.Method

/**
 * The reflected SkuDetailsParams class, its builder and the builder steps, found once and shared.
 */
class BillingParamsBuilder(
    val skuDetailsParamsClazz: Class<*>,
    val builderClazz: Class<*>,
    val newBuilderMethod: Method,
    val setTypeMethod: Method,
    val setSkusListMethod: Method,
    val buildMethod: Method
) {
    companion object {
        @JvmField
        var instance: BillingParamsBuilder? = null
    }
}
