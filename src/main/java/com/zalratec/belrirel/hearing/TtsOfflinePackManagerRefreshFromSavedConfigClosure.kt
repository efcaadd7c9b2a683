/*
 * Reads the saved sync config and, when it has a TTS section, passes both packs' URLs and MD5s to
 * the manager's refresh routine.
 */
package com.zalratec.belrirel.hearing

import com.zalratec.belrirel.hearutil.SettingsPrefs
import kotlinx.coroutines.CoroutineScope

/**
 * Re-applies the TTS pack URLs and MD5s from the saved sync config.
 */
internal class TtsOfflinePackManagerRefreshFromSavedConfigClosure(
    private val manager: TtsOfflinePackManager,
    private val autoDownload: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cfg = SettingsPrefs.getSyncConfig() ?: return
        val appTts = cfg.app_tts ?: return
        // If the config or its app_tts section is missing, the call returns with no change. A
        // missing v1 or v2 entry passes nulls for that pack.
        manager.refreshConfigInternal(appTts.v1?.url, appTts.v1?.md5, appTts.v2?.url, appTts.v2?.md5, autoDownload, false, "auto")
    }
}
