/*
 * Keeps the single listening-time record that HearManager.updateTtsTime reads, adds to and writes
 * back, stored as JSON text through the DataStore.
 */
package com.zalratec.belrirel.hearutil

import com.google.gson.Gson
import com.zalratec.belrirel.beans.TTSTime
import com.zalratec.belrirel.utils.DateUtils
import com.zalratec.belrirel.utils.datastore.AppContextHolder
import com.zalratec.belrirel.utils.datastore.DataStoreHolder
import com.zalratec.belrirel.utils.datastore.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 基于 DataStore 的 TTS 收听时长存取（单例 object）。
 * - 读取：从 DataStore 读取字符串后解析为 TTSTime，解析失败时返回当天的空记录
 * - 保存：在协程作用域中写入序列化后的 TTSTime
 */
object LocalData {

    // 持有 DataStore 委托
    private val dataStoreHolder: DataStoreHolder = DataStoreHolder()

    private val gson = Gson()

    /**
     * SupervisorJob keeps one failed write from cancelling the scope, so later writes still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    var ttsRunTime: TTSTime
        get() {
            val sp = with(DataStoreUtil) {
                with(dataStoreHolder) { AppContextHolder.application.dataStore }.readStringData()
            }

            // A missing string also parses to null here, so a first run gets today's date with
            // count 0.
            val item = runCatching { gson.fromJson(sp, TTSTime::class.java) }.getOrNull()
            return item ?: TTSTime(DateUtils.today(), 0)
        }
        set(value) {
            // The setter returns before the JSON is written.
            scope.launch {
                val json = gson.toJson(value)
                val dataStore = with(dataStoreHolder) { AppContextHolder.application.dataStore }
                with(DataStoreUtil) { dataStore.saveStringData(json) }
            }
        }
}
