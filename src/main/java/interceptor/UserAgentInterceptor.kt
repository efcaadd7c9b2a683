package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the system http agent as User-Agent instead of OkHttp's own.
 */
class UserAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = System.getProperty("http.agent")?.takeIf { it.isNotBlank() } ?: "Android"
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
