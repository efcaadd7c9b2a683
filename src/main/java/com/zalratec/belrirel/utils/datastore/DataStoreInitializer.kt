/*
 * Stores the application context in AppContextHolder when androidx.startup runs this initializer;
 * no other initializer has to run first.
 */
package com.zalratec.belrirel.utils.datastore

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

class DataStoreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AppContextHolder.application = context.applicationContext as Application
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
