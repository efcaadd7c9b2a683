/*
 * Stops a request that is repeated too quickly. Each URL, together with its sorted query
 * parameters, gets one RequestRecord in a map kept in the companion object and shared by every
 * instance. Once three calls in a row for a key arrive less than MIN_INTERVAL ms after the
 * previous response, the call is not forwarded. Instead a toast is shown and a locally built 200
 * JSON response is returned.
 */
package com.zalratec.belrirel.net

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zalratec.belrirel.utils.ToastUtils
import httputils.queryParams
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class DebounceInterceptor : Interceptor {

    companion object {
        const val TAG = "DebounceInterceptor"
        val requestRecordMap = ConcurrentHashMap<String, RequestRecord>() // 每个url加查询参数一条记录

        private val mainHandler = Handler(Looper.getMainLooper())

        const val MIN_INTERVAL = 2000 // 防抖间隔 2000 ms
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 解析出查询参数并排序
        val queryParams = request.queryParams()
        // Sorting makes "?b=2&a=1" and "?a=1&b=2" give the same key. The port is not part of the
        // key.
        val sortedQueryParams = queryParams.toSortedMap()
        val queryString = sortedQueryParams.toList().joinToString("&") { formatQueryPair(it) }

        val url = request.url
        val baseUrl = "${url.scheme}://${url.host}${url.encodedPath}"
        val key = "$baseUrl?$queryString"

        // A record is created the first time a key is seen and stored back into the map. Nothing
        // here ever removes records.
        val requestRecord = requestRecordMap[key] ?: RequestRecord(key)
        requestRecordMap[key] = requestRecord

        requestRecord.thisRequestTime = System.currentTimeMillis()

        // The gap is measured from the end of the last response for this key. On a new record
        // lastResponseTime is 0, so the gap is huge and the counter resets to 0.
        if (requestRecord.thisRequestTime - requestRecord.lastResponseTime < MIN_INTERVAL) {
            requestRecord.countOfIntervalLessThanMinInterval++
        } else {
            requestRecord.countOfIntervalLessThanMinInterval = 0
        }

        Log.d(TAG, "intercept: 累计连续${requestRecord.countOfIntervalLessThanMinInterval}次请求间隔小于$MIN_INTERVAL")

        // Example: three calls, each 500 ms after the previous response ended, raise the counter
        // to 1, 2 and 3, and the third is answered locally. One call made 2000 ms or more later
        // resets the counter to 0.
        val response = if (requestRecord.countOfIntervalLessThanMinInterval >= 3) {
            // The toast is posted to the main looper, so it shows on the main thread whatever
            // thread intercept runs on.
            mainHandler.post { ToastUtils.showToast("请求过于频繁，请稍后再试") }
            Log.d(TAG, "intercept: 拦截请求, 累计连续${requestRecord.countOfIntervalLessThanMinInterval}次请求间隔小于$MIN_INTERVAL")
            Response.Builder().apply {
                request(request)
                protocol(Protocol.HTTP_1_1)
                code(200) // 或者其他合适的状态码
                message("请求过于频繁，请稍后再试")
                body("{\"code\":1,\"msg\":\"\\u7f13\\u5b58\\u672a\\u66f4\\u65b0\",\"data\":{}}".toResponseBody("application/json".toMediaType()))
            }.build()
        } else {
            chain.proceed(request)
        }

        // This is set on both the blocked and the forwarded path. So a blocked call also moves the
        // window forward, and calls keep being blocked until the caller waits MIN_INTERVAL ms.
        requestRecord.lastResponseTime = System.currentTimeMillis()

        Log.d(TAG, requestRecord.toString())

        return response
    }


    /**
     * 格式化Pair，以便将其转换为键值对字符串。
     * @param pair 键值对。
     * @return 键值对的字符串表示。
     */
    private fun formatQueryPair(pair: Pair<*, *>): CharSequence {
        return "${pair.first}=${pair.second}"
    }
}
