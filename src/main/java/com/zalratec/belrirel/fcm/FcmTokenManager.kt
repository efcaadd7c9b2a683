/*
 * Keeps one process-wide manager that sends the FCM token to the server only when it differs from
 * the last one uploaded successfully. uploadTokenIfNeeded reads that value from preferences,
 * claims the new token in uploadingToken under the instance lock, then suspends on an RxJava
 * upload bridged into the coroutine. onUploadFinished releases the claim and stores the token as
 * uploaded only on success, so a failed upload is tried again on a later call. cacheToken writes
 * to a separate preferences key that nothing in this class reads.
 */
package com.zalratec.belrirel.fcm

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import callback.GroupedCallback
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.net.HttpManagetHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.belrirel.misc.ResultObserver

/**
 * FCM Token 管理器
 * 负责 token 的缓存和上传
 */
class FcmTokenManager(context: Context) {

    /**
     * Only the application context is kept, so the singleton holds no Activity.
     */
    private val context: Context = context.applicationContext

    /**
     * With a SupervisorJob, a failure in one launched upload does not cancel the scope or later
     * launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    // 正在上传的 token，避免重复上传
    @Volatile
    private var uploadingToken: String = ""

    companion object {
        @Volatile
        @JvmField
        var instance: FcmTokenManager? = null

        @JvmField
        val serialDispatcher = GroupedCallback(5)

        /** 以第一次传入的 context 建立唯一实例 */
        @JvmStatic
        fun getInstance(context: Context): FcmTokenManager {
            instance?.let { return it }
            synchronized(FcmTokenManager::class.java) {
                // The class lock re-checks the instance so two threads that both pass the
                // lock-free check still share one instance; any later context argument is ignored.
                val current = instance
                if (current != null) {
                    return current
                }
                val manager = FcmTokenManager(context)
                instance = manager
                return manager
            }
        }

        /** 缓存 token */
        @JvmStatic
        fun cacheToken(token: String) {
            PrefsHelper.getInstance(TingShuApp.appContext).putString("FCM_TOKEN_20260821", token)
            Log.d("FcmTokenManager", "token cached, length=${token.length}")
        }
    }

    /** 从外部触发 token 检查和上传 */
    fun checkAndUploadToken() {
        scope.launch(block = FcmTokenManagerCheckAndUploadTokenClosure(this))
    }

    /** 日志中只输出 token 的前几位 */
    private fun maskToken(token: String?): String {
        // Example: "abcdefghij" is logged as "abcdef***"; a token of six or fewer characters is
        // shown whole plus "***", and null or empty becomes an empty string.
        return if (token.isNullOrEmpty()) "" else token.take(6) + "***"
    }

    /**
     * 检查 token 是否需要上传
     */
    internal suspend fun uploadTokenIfNeeded(newToken: String) {
        val lastUploadedToken = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
            .getString("FCM_TOKEN_UPLOADED_20260821", "")
        Log.d("FcmTokenManager", "uploadTokenIfNeeded currentToken: " + maskToken(newToken) + " lastUploaded: " + maskToken(lastUploadedToken) + " uploadingToken: " + maskToken(this.uploadingToken))
        // An unchanged token returns without any network call.
        val totkenNotChange = newToken == lastUploadedToken
        if (!totkenNotChange) {
            var allowUpload = false
            // Uses the same monitor as the @Synchronized onUploadFinished, so a second caller with
            // a token already in flight sees the claim and returns below.
            synchronized(this) {
                if (uploadingToken != newToken) {
                    uploadingToken = newToken
                    allowUpload = true
                }
            }

            if (!allowUpload) {
                Log.d("FcmTokenManager", "skip upload, already uploading token=" + maskToken(newToken))
                return
            }

            try {
                val request = UploadTokenRequest(
                    token = newToken,
                    packageName = context.packageName,
                    deviceId = HttpManagetHelper.getDeviceID()
                )

                // The request runs on the io scheduler and its result is observed on the main
                // thread; ResultObserver receives the continuation that resumes this coroutine.
                val response = suspendCancellableCoroutine<UploadTokenResponse> { continuation ->
                    com.zalratec.belrirel.net.HttpManager.getInstance().uploadFcmToken(request)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(ResultObserver(continuation, 3))
                }

                if (response.isSuccess()) {
                    onUploadFinished(newToken, true)
                    Log.d("FcmTokenManager", "token upload success")
                } else {
                    onUploadFinished(newToken, false)
                }
            } catch (e: Exception) {
                // Any exception, including CancellationException when the coroutine is cancelled,
                // releases the claim so a later call can try again.
                onUploadFinished(newToken, false)
                e.message
            }
        } else {
            Log.d("FcmTokenManager", "token already uploaded, skip")
        }
    }

    /**
     * 上传完成回调
     */
    @Synchronized
    private fun onUploadFinished(token: String, success: Boolean) {
        // The field is cleared only if it still holds this token, so a newer token claimed in the
        // meantime stays claimed.
        if (uploadingToken == token) {
            uploadingToken = ""
        }

        if (success) {
            // Once this is written, the next call with the same token stops at the unchanged-token
            // check.
            PrefsHelper.getInstance(TingShuApp.appContext).putString("FCM_TOKEN_UPLOADED_20260821", token)
        }
    }
}
