/*
 * Suspend transform over MutablePreferences that stores value under the long key named key,
 * overwriting any earlier entry for it.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

internal class DataStoreUtilSaveLongDataClosure2(
    private val key: String,
    private val value: Long
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[longPreferencesKey(key)] = value
    }
}
