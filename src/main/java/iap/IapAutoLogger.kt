package iap

/**
 * Logs in-app purchases by itself once enabled.
 */
object IapAutoLogger {
    @JvmField
    val instance = this

    @JvmField
    var enabled = false
}
