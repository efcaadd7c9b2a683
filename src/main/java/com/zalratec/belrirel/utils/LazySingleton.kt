package com.zalratec.belrirel.utils

class LazySingleton {
    companion object {
        @Volatile
        @JvmField
        var instance: LazySingleton? = null
    }
}
