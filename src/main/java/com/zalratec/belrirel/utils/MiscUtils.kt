/*
 * Holds a shared flag and a cached string for the process, and two helpers: one closes a resource
 * while ignoring exceptions, the other trims and upper-cases text.
 */
package com.zalratec.belrirel.utils

import java.io.Closeable
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object MiscUtils {

    val initialized = AtomicBoolean(false)
    @Volatile
    var cachedValue: String = ""

    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    fun toUpperTrimmed(value: String?): String {
        // Null gives ""; Locale.US keeps the result the same on every device, e.g. " abc " gives
        // "ABC".
        return value?.trim()?.uppercase(Locale.US).orEmpty()
    }
}
