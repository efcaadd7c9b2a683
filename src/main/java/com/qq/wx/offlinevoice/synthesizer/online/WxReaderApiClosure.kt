/*
 * Suspend step that, once the token manager validates, overwrites the api's token and uid from
 * preferences and logs a masked token.
 */
package com.qq.wx.offlinevoice.synthesizer.online

import com.qq.wx.offlinevoice.synthesizer.AppLogger
import kotlinx.coroutines.CoroutineScope

/**
 * 初始化时校验 token，通过后从偏好设置加载 token 与 uid，并输出打码后的 token。
 */
internal class WxReaderApiClosure(private val api: WxReaderApi) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(api) {
            if (tokenManager.value.validate()) {
                token = prefs.value.getString("token", token) ?: token
                uid = prefs.value.getLong("uid", uid)
                // E.g. "abcdefgh" logs as "abc...fgh"; six chars or fewer log "***", null or empty
                // "null".
                AppLogger.debug(TAG, "初始化 WxReaderApi，加载 token: ${token?.takeIf { it.isNotEmpty() }?.let { if (it.length > 6) "${it.take(3)}...${it.takeLast(3)}" else "***" } ?: "null"}")
            }
        }
    }
}
