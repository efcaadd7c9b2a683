/*
 * Suspends until the DataStore emits a preferences snapshot, then puts the string stored under key
 * into the AtomicReference, falling back to default, and returns the snapshot.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DataStoreUtilReadStringDataClosure(
    private val dataStore: DataStore<Preferences>,
    private val value: AtomicReference<String?>,
    private val key: String,
    private val default: String
) : suspend (CoroutineScope) -> Preferences {
    // Reads the first emitted preferences and stores the value for the key, or the default.
    override suspend fun invoke(scope: CoroutineScope): Preferences = dataStore.data.first { preferences ->
        value.set(preferences[stringPreferencesKey(key)] ?: default)
        // Returning true ends first on the first emission, so only one snapshot is read and the
        // reference is never set to null.
        true
    }
}
