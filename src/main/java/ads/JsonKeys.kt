package ads

/**
 * Keys of the task report.
 */
object JsonKeys {
    const val KEY_DATA = "data"
    const val KEY_ERROR_CODE = "errorCode"
}
