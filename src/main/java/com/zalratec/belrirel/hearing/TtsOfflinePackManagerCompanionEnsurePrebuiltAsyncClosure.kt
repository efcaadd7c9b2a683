package com.zalratec.belrirel.hearing

import android.content.Context
import com.zalratec.belrirel.utils.AssetUnpacker
import kotlinx.coroutines.CoroutineScope

internal class TtsOfflinePackManagerCompanionEnsurePrebuiltAsyncClosure(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any failure while preparing bundled assets is swallowed, so the caller never sees it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AssetUnpacker.ensureResourcesAreReady(context.applicationContext)
        } catch (e: Exception) {
            // 预置资源准备失败时忽略
        }
    }
}
