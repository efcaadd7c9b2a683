/*
 * Wraps the short-drama network calls. fetchWakeupData blocks the calling thread on the wakeup
 * request, and the two feedback functions switch to Dispatchers.IO to run their closures.
 */
package com.zalratec.belrirel.video

import app.proxy.StringResUtil
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.video.WakeupData
import com.zalratec.belrirel.net.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cache2.CacheManager

object VideoApiRepository {

    /** 同步拉取短剧唤醒数据，code 非 0 时抛出异常，成功后写入缓存。 */
    fun fetchWakeupData(): WakeupData {
        // RxJava blockingFirst blocks the current thread until the first emission and rethrows any
        // error from the stream here.
        val result = HttpManager.getInstance().wakeupData.blockingFirst()
        // error throws an IllegalStateException with the server message, so a failed response is
        // never written to the cache.
        if (result.code != 0) error(result.msg)
        TingShuApp.instance
        StringResUtil.ensureInitialized()
        // The data is cached under "KEY_WAKEUP" only after the code check has passed.
        CacheManager.getInstance().put("KEY_WAKEUP", result.data)
        return result.data
    }

    /** 在 IO 线程加载详情页反馈选项。 */
    suspend fun loadFeedbackOptions() =
        withContext(Dispatchers.IO, PlayletFeedbackHelperLoadFeedbackOptionsClosure2(false))

    /** 在 IO 线程提交详情页反馈。 */
    suspend fun submitFeedback(
        playletId: String,
        imei: String,
        feedbackContent: String,
        feedbackType: String,
    ) = withContext(
        Dispatchers.IO,
        PlayletFeedbackHelperSubmitFeedbackClosure2(playletId, imei, feedbackContent, feedbackType),
    )
}
