/*
 * Signs each outgoing OkHttp request. It gathers parameters from the query string and from a form,
 * multipart or JSON body into one map, then sorts them by key. It builds a text from the scheme,
 * host and path, the joined pairs, the current Unix time in seconds and the value of
 * TXSNativeLib.esfejj(). The MD5 of that text, as 32 uppercase hex digits, goes to
 * TXSNativeLib.sign, and a non-blank result is sent in header ss with the time in header tt. When
 * the digest or the signature is null or blank, the request goes on unchanged.
 */
package com.zalratec.belrirel.txsnativelib

import android.util.Log
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.net.URLEncoder
import java.security.MessageDigest

class EncipherInterceptor : Interceptor {
    val tag = EncipherInterceptor::class.java.simpleName
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Seconds, not milliseconds; this one reading is both signed and sent as tt, so the two
        // always match.
        val time = System.currentTimeMillis() / 1000
        val requestParam = linkedMapOf<String, String>()
        val url = request.url
        val urlArr = url.toString().split("?")
        // Query pairs are taken raw from the URL text, not decoded; a pair without '=' maps to an
        // empty value, so "?a=1&b" gives a=1 and b="".
        if (urlArr.size > 1) {
            urlArr[1].split("&").filter { it.isNotEmpty() }.forEach {
                val param = it.split("=")
                requestParam[param[0]] = param.getOrElse(1) { "" }
            }
        }
        val body = request.body
        val formParam = linkedMapOf<String, String>()
        if (body is FormBody) {
            Log.d("RequestUtil", "this is a FormBody")
            // 处理 FormBody
            for (i in 0 until body.size) {
                // Encoded names and values are used, so form fields enter the signature in their
                // percent-encoded form.
                val name = body.encodedName(i)
                val value = body.encodedValue(i)
                formParam[name] = value
            }
        }

        if (body is MultipartBody) {
            Log.d("RequestUtil", "this is a MultipartBody")
            body.parts.forEach {
                val partBody = it.body
                val header = it.headers
                // The part's first header is stripped of spaces and quotes and split on ';'. For
                // example, form-data; name="k" gives [form-data, name=k], which has size 2, and
                // the value is read from the part body. With filename="f.jpg" added, the size is 3
                // and the value is the file name, not the content.
                val headerKeyValue =header?.value(0)?.replace(" ", "")?.replace("\"", "")?.split(";")
                headerKeyValue?.let {
                    when(headerKeyValue.size) {
                        2 -> {
                            val actual = headerKeyValue[1].split("=")
                            // Size-2 parts are read only when their reported length is under 1024
                            // bytes.
                            if (actual.size > 1 && partBody.contentLength() < 1024) {
                                val key = actual[1]
                                val buffer = Buffer()
                                partBody.writeTo(buffer)
                                val value = buffer.readUtf8()
                                formParam[key] = value
                            }
                        }
                        3 -> {
                            val key = headerKeyValue[1].split("=").let {
                                if (it.size > 1) it[1] else ""
                            }
                            val value = headerKeyValue[2].split("=").let {
                                if (it.size > 1) it[1] else ""
                            }
                            formParam[key] = value
                        }
                    }
                }
            }
        }

        // 处理 RequestBody
        body?.let {
            // A body that is not a JSON object makes JSONObject throw; the error is printed, and
            // only the query pairs are signed.
            runCatching {
                if (body !is FormBody && body !is MultipartBody) {
                    Log.d("RequestUtil", "this is a RequestBody")
                    val buffer = Buffer()
                    it.writeTo(buffer)
                    val jsonString = buffer.readUtf8()
                    val jsonObject = JSONObject(jsonString)
                    // 遍历JSONObject中的所有键值对
                    for (key in jsonObject.keys()) {
                        // Each JSON value is read as a string and URL-encoded with UTF-8 before it
                        // joins the map.
                        val value = URLEncoder.encode(jsonObject.getString(key), "UTF-8")
                        formParam[key] = value
                    }
                }
            }.recover {
                it.printStackTrace()
            }
        }
        // On a shared key the body value replaces the query value, because the right-hand map wins
        // in +. The result is ordered by natural String order, so uppercase keys sort before
        // lowercase ones.
        val param = (requestParam + formParam).toSortedMap()
        Log.d(tag, "sorted param：$param")
        val schema = url.scheme
        val path = url.encodedPath
        var paramStr = "$schema://${url.host}$path"
        // signed text: url, sorted params, then the timestamp and the native key
        paramStr += param.map { it.toPair() }.joinToString(
            separator = "&",
            postfix = "${time}+${TXSNativeLib.esfejj()}"
        ) { "${it.first}=${it.second}" }
        val md5 = paramStr.takeUnless { it.isEmpty() }?.let {
            val bytes = MessageDigest.getInstance("MD5").digest(paramStr.toByteArray())
            // Each digest byte becomes two lowercase hex digits, and the joined string is
            // uppercased afterwards.
            bytes.joinToString("") { byte ->
                "%02x".format(byte)
            }
        }?.uppercase()
        if (md5.isNullOrBlank()) {
            Log.d(tag, "md5 is null or blank, param is $param")
            return chain.proceed(request)
        }
        Log.d(tag, "param string md5: $md5")
        val encipher = TXSNativeLib.sign(md5)
        Log.d(tag, "encipher: $encipher")
        // Headers are added, not set, so any existing ss or tt header stays alongside the new one.
        if (encipher != null && encipher.isNotBlank()) {
            val builder = request.headers.newBuilder()
            builder.add("ss", encipher)
            builder.add("tt", time.toString())
            return chain.proceed(
                request.newBuilder()
                    .headers(builder.build())
                    .build()
            )
        }
        Log.d(tag, "encipher is null or blank, param is $param")
        return chain.proceed(request)
    }
}
