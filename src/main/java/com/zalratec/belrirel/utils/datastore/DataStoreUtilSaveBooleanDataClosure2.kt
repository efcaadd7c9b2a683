/*
 * Suspend transform over MutablePreferences that sets the boolean key named key to value,
 * overwriting any entry that key already held.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal class DataStoreUtilSaveBooleanDataClosure2(
    private val key: String,
    private val value: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[booleanPreferencesKey(key)] = value
    }
}
