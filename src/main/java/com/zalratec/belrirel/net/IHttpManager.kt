/*
 * Builds Retrofit instances that all share one lazily created OkHttpClient. getAPI combines a base
 * URL with RxJava2 call adapters and Gson conversion. getOkHttpClient creates the client on its
 * first call and returns the same one afterwards. The client is limited to HTTP/1.1, allows the
 * modern, compatible and cleartext connection specs, and gets its SSL factory, trust manager and
 * hostname verifier from SSLSocketClient.
 */
package com.zalratec.belrirel.net

import com.zalratec.belrirel.TingShuApp
import interceptor.SignInterceptor
import interceptor.UserAgentInterceptor
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

open class IHttpManager {
    /**
     * A new Retrofit is built on every call; only the OkHttpClient underneath is reused.
     */
    open fun getAPI(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient())
            .build()
    }

    companion object {

        private var okHttpClient: OkHttpClient? = null
        /**
         * The value is used with TimeUnit.SECONDS, which gives 15-second connect, write and read
         * timeouts.
         */
        const val TIME_OUT_MILLS = 15L

        /**
         * Because the method is synchronized, the null check and the creation happen under one
         * lock, so concurrent first calls still end up with a single client.
         */
        @JvmStatic
        @Synchronized
        fun getOkHttpClient(): OkHttpClient {
            if (okHttpClient == null) {

                // 日志拦截器
                val logging = HttpLoggingInterceptor()
                logging.level = HttpLoggingInterceptor.Level.BODY

                val connectionSpecList = ArrayList<ConnectionSpec>()
                connectionSpecList.add(ConnectionSpec.MODERN_TLS)
                connectionSpecList.add(ConnectionSpec.COMPATIBLE_TLS)
                connectionSpecList.add(ConnectionSpec.CLEARTEXT)

                val builder = OkHttpClient.Builder().apply {
                    connectTimeout(TIME_OUT_MILLS, TimeUnit.SECONDS)
                    writeTimeout(TIME_OUT_MILLS, TimeUnit.SECONDS)
                    readTimeout(TIME_OUT_MILLS, TimeUnit.SECONDS)
                    retryOnConnectionFailure(true)
                    sslSocketFactory(SSLSocketClient.getSSLFactory(), SSLSocketClient.getTrustManager())
                    hostnameVerifier(SSLSocketClient.getVerifier())
                    followRedirects(true)
                    followSslRedirects(true)
                    connectionSpecs(connectionSpecList)
                    protocols(listOf(Protocol.HTTP_1_1))
                }

                // Interceptors run in the order they are added. When DebounceInterceptor answers a
                // call locally, the interceptors after it, including logging, never see that call.
                builder
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(DebounceInterceptor())
                    .addInterceptor(UserAgentInterceptor())
                    .addInterceptor(SignInterceptor(TingShuApp.context))
                    .addInterceptor(ErrorIntecerptor())
                    .addInterceptor(logging)

                return builder.build().also { okHttpClient = it }
            } else {
                return okHttpClient!!
            }
        }
    }
}
