package interceptor

import android.content.Context
import app.ranges.ScoreFormatter
import okhttp3.Interceptor
import okhttp3.Response
import java.security.MessageDigest

/**
 * Signs each request like EncipherInterceptor, but keyed with the package name instead of the
 * native key: "ss" is the upper-case md5 of the url, the sorted parameters and the "tt" time.
 */
class SignInterceptor(context: Context) : Interceptor {
    private val key: String = context.packageName

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Seconds, the same value signed and sent as "tt".
        val time = System.currentTimeMillis() / 1000
        val param = ScoreFormatter.parseRequestParams(request).toSortedMap()
        val url = request.url
        val text = "${url.scheme}://${url.host}${url.encodedPath}" +
            param.entries.joinToString(separator = "&", postfix = "$time+$key") { "${it.key}=${it.value}" }
        val md5 = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
            .uppercase()
        return chain.proceed(
            request.newBuilder()
                .addHeader("ss", md5)
                .addHeader("tt", time.toString())
                .build()
        )
    }
}
