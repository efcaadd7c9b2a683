/*
 * Suspend transform over MutablePreferences that stores value under the int key named key,
 * overwriting any earlier entry for it.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class DataStoreUtilSaveIntDataClosure2(
    private val key: String,
    private val value: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[intPreferencesKey(key)] = value
    }
}
