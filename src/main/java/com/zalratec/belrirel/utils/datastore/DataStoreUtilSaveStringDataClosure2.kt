/*
 * Suspends while DataStore.edit sets the string key named key to value, and returns the
 * preferences as saved after that edit.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilSaveStringDataClosure2(
    private val dataStore: DataStore<Preferences>,
    private val key: String,
    private val value: String
) : suspend (CoroutineScope) -> Preferences {
    /**
     * edit applies the lambda as one atomic update and returns the committed snapshot, which
     * becomes this method's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Preferences = dataStore.edit { preferences ->
        preferences[stringPreferencesKey(key)] = value
    }
}
