/*
 * Adds a Context extension, usable only inside a DataStoreHolder instance, that lazily provides
 * the preferences DataStore named local_data.
 */
package com.zalratec.belrirel.utils.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

class DataStoreHolder {

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "local_data")
}
