package com.zalratec.belrirel.utils.datastore

import android.app.Application

/**
 * 由 DataStoreInitializer 在应用启动时写入的 Application
 */
object AppContextHolder {
    lateinit var application: Application
}
