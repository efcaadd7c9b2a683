/*
 * Suspends until the DataStore emits a preferences snapshot, then writes the long stored under key
 * into the AtomicReference, or default when the key is absent, and returns that snapshot.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class DataStoreUtilReadLongDataClosure(
    private val dataStore: DataStore<Preferences>,
    private val value: AtomicReference<Long?>,
    private val key: String,
    private val default: Long
) : suspend (CoroutineScope) -> Preferences {
    // Reads the first emitted preferences and stores the value for the key, or the default.
    override suspend fun invoke(scope: CoroutineScope): Preferences = dataStore.data.first { preferences ->
        value.set(preferences[longPreferencesKey(key)] ?: default)
        // Returning true makes first accept the very first emission, so collection stops after one
        // snapshot.
        true
    }
}
