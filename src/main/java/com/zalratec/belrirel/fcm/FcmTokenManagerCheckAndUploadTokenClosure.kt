/*
 * Finds an FCM token and passes it to the manager's uploadTokenIfNeeded, using the token cached in
 * shared preferences if there is one and otherwise asking Firebase. As a suspend function of a
 * CoroutineScope, it can be passed directly as a coroutine body.
 */
package com.zalratec.belrirel.fcm

import adapter.SuccessListenerAdapter
import android.content.SharedPreferences
import app.bridge.CallbackBridge
import com.google.firebase.messaging.FirebaseMessaging
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class FcmTokenManagerCheckAndUploadTokenClosure(
    private val manager: FcmTokenManager
) : suspend (CoroutineScope) -> Unit {

    // 优先使用缓存的 token，否则从 Firebase 获取后再上传
    override suspend fun invoke(scope: CoroutineScope) {
        val sharedPreferences =
            PrefsHelper.getInstance(TingShuApp.appContext).preferences as SharedPreferences
        val cached = sharedPreferences.getString("FCM_TOKEN_20260821", "")
        // A null or empty cached value both lead to a fetch.
        if (cached.isNullOrEmpty()) {
            val fetched = try {
                withContext(Dispatchers.IO) {
                    // The Firebase task's success and failure listeners are given the
                    // continuation, and the coroutine stays suspended until one of them resumes it
                    // or the coroutine is cancelled.
                    suspendCancellableCoroutine<String> { cont ->
                        FirebaseMessaging.getInstance().token
                            .addOnSuccessListener(SuccessListenerAdapter(TokenCallback(manager, cont)))
                            .addOnFailureListener(CallbackBridge(cont))
                    }
                }
            } catch (e: Exception) {
                // Any failure, including cancellation, ends the call with nothing uploaded.
                return
            }
            manager.uploadTokenIfNeeded(fetched)
        } else {
            manager.uploadTokenIfNeeded(cached)
        }
    }
}
