/*
 * Reads and writes one String under the key tts_run_time in a preferences DataStore. Reads block
 * the calling thread with runBlocking, and writes suspend and run on Dispatchers.IO.
 */
package com.zalratec.belrirel.utils.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.util.ValueHelpers
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object DataStoreUtil {
    /**
     * 读取preferences格式PB中存放的String数据
     */
    fun DataStore<Preferences>.readStringData(): String {
        // The reference starts as an empty string, so the read returns empty unless the closure
        // stores another value.
        val temp = AtomicReference<String?>("")
        runBlocking(block = DataStoreUtilReadStringDataClosure(this, temp, "tts_run_time", ""))
        // If the closure stores null, this cast throws.
        return temp.get() as String
    }

    /**
     * 往preferences格式PB中存放String数据
     */
    suspend fun DataStore<Preferences>.saveStringData(string: String?) {
        // Input rejected by ValueHelpers.isNotNull throws before any dispatcher switch, so the !!
        // below cannot fail.
        if (ValueHelpers.isNotNull(string).not()) {
            throw IllegalArgumentException("This type can be saved into DataStore")
        }
        withContext(Dispatchers.IO, DataStoreUtilSaveStringDataClosure2(this, "tts_run_time", string!!))
    }
}
