/*
 * Loads the txsnativelib native library on first access and exposes two string-returning native
 * functions.
 */
package com.zalratec.belrirel.txsnativelib

object TXSNativeLib {
    init {
        System.loadLibrary("txsnativelib")
    }

    @JvmStatic
    external fun sign(params: String): String

    @JvmStatic
    external fun esfejj(): String
}
