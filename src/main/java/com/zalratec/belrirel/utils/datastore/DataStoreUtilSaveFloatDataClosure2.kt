/*
 * Suspend transform over MutablePreferences that sets the float key named key to value, replacing
 * whatever that key held before.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.floatPreferencesKey

internal class DataStoreUtilSaveFloatDataClosure2(
    private val key: String,
    private val value: Float
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[floatPreferencesKey(key)] = value
    }
}
