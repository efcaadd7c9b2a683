/*
 * Gathers static helpers callable from Java: score and count text for display, extraction of
 * request parameters from an OkHttp Request, exception text and close handling, and routing of
 * push messages to activities. parseRequestParams merges URL query pairs with body fields, and the
 * body fields take precedence. handlePushIntent picks a target from the message type and hands
 * most cases to startMainActivity.
 */
package app.ranges

import android.app.Activity
import android.app.UiModeManager
import android.content.Intent

import com.listenxs.txsplayer.R
import com.zalratec.belrirel.fcm.PushMessage
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.ui.activity.BookInfoActivity
import com.zalratec.belrirel.ui.activity.MainActivity
import com.zalratec.belrirel.ui.activity.SplashActivity

import app.proxy.StringResUtil

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.MultipartBody

import java.io.Closeable
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URLEncoder
import java.text.DecimalFormat


import okio.Buffer

import org.json.JSONObject

object ScoreFormatter {
  
    @JvmStatic
    fun formatScore(score: Double): String {
        var formatted = ""
        try {
            // The rounded score*10 is divided by 100, roughly score/10, and then 2.0 is added:
            // 65.0 gives 650 / 100.0 + 2.0 = 8.5, while 80.0 reaches 10.0 and is capped to 9.9.
            var formattedScore = Math.round(score * 10.0) / 100.0 + 2.0
            if (formattedScore >= 10.0) {
                formattedScore = 9.9f.toDouble()
            }
            val df = DecimalFormat("0.0")
            formatted = df.format(formattedScore)
        } catch (e: Exception) {
        }
        // A result of "0" or "0.0", e.g. for score -20.0, yields an empty string, and a formatting
        // failure also leaves it empty.
        if ("0" != formatted && "0.0" != formatted) {
            return if ("10.0" == formatted) "9.9" else formatted
        }
        return ""
    }

    @JvmStatic
    fun formatPersonCount(personCount: Int): String {
        if (personCount == 0) {
            return StringResUtil.getString(R.string.incacluted)
        }

        // Counts of 10000 or more use the million resource with the whole quotient, e.g. 25000
        // gives 2; smaller nonzero counts use personsingle with the full count.
        val persons = personCount / 10000
        var out = String.format(StringResUtil.getString(R.string.personsingle), personCount)

        if (personCount >= 10000) {
            out = String.format(StringResUtil.getString(R.string.million), persons)
        }

        return out
    }

    @JvmStatic
    @Throws(IOException::class)
    fun parseRequestParams(request: Request): Map<String, String> {
        val params = mutableMapOf<String, String>()

        // Try to parse query string in url
        val parts = request.url.toString().split("?")
        // Only the text between the first and any second "?" is used; pairs split at "=" without
        // decoding, a missing value becomes empty, and a later duplicate key replaces an earlier
        // one.
        if (parts.size > 1) {
            val paramsArray = parts[1].split("&").filter { it.isNotEmpty() }
            for (param in paramsArray) {
                val pair = param.split("=")
                params[pair[0]] = if (pair.size > 1) pair[1] else ""
            }
        }

        val bodyParams = mutableMapOf<String, String>()
        val requestBody = request.body

        if (requestBody is FormBody) {
            android.util.Log.d("RequestUtil", "this is a FormBody")
            val size = requestBody.size
            for (pos in 0 until size)
                bodyParams[requestBody.name(pos)] = requestBody.value(pos)
        }

        if (requestBody is MultipartBody) {
            android.util.Log.d("RequestUtil", "this is a MultipartBody")

            for (p in requestBody.parts) {
                val part = p.body
                val headers = p.headers
                if (headers != null) {
                    // Uses the first header value, stripped of spaces and quotes and split on ";":
                    // form-data; name="title" gives two items, and the part body is read as the
                    // value for title only when contentLength is under 1024, which includes -1 for
                    // unknown.
                    val target = headers.value(0)
                    val target1 = target.replace(" ", "")
                    val target2 = target1.replace("\"", "")
                    val items = target2.split(";")
                    if (items.size == 2) {
                        val item = items[1].split("=")
                        if (item.size > 1 && part.contentLength() < 1024) {
                            val key = item[1]
                            val buffer = Buffer()
                            part.writeTo(buffer)
                            val value = buffer.readUtf8()
                            bodyParams[key] = value
                        }
                    } else if (items.size == 3) {
                        val item = items[1].split("=")
                        val key = if (item.size > 1) item[1] else ""
                        val item1 = items[2].split("=")
                        val value = if (item1.size > 1) item1[1] else ""
                        bodyParams[key] = value
                    }
                }
            }
        }

        if (requestBody != null) {
            // Any other body is parsed as a JSON object, and each value is stored URL-encoded as
            // UTF-8; a failure here ends this step without being rethrown.
            kotlin.runCatching {
                if (requestBody !is FormBody && requestBody !is MultipartBody) {
                    android.util.Log.d("RequestUtil", "this is a RequestBody")
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    val json = buffer.readUtf8()
                    val jsonObject = JSONObject(json)
                    jsonObject.keys().forEach {
                        bodyParams[it] = URLEncoder.encode(jsonObject.getString(it), "UTF-8")
                    }
                }
            }.onFailure { it.message }
        }

        // Map plus keeps the right side on duplicate keys, so body fields override query fields of
        // the same name.
        return params + bodyParams
    }

    @JvmStatic
    fun stackTraceToString(e: Exception): String {

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        return sw.toString()

    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?, thrown: Throwable?) {
        if (closeable != null) {
            if (thrown == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    addSuppressedSafely(thrown, e)
                }
            }
        }
    }

    @JvmStatic
    fun addSuppressedSafely(first: Throwable, exception: Throwable) {
        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, hence
        // the identity check. Below SDK 19 the reflected method is invoked, and nothing is
        // recorded if that reference is null; an unknown SDK version takes the direct call.
        if (first !== exception) {
            val version = build.compat.AndroidSdkVersion.sdkVersion
            if (version != null && version < 19) {
                reflection.SuppressedReflection.addSuppressedMethod?.invoke(first, exception)
            } else {
                first.addSuppressed(exception)
            }
        }
    }

    @JvmStatic
    fun startMainActivity(activity: Activity, position: Int) {
        val intent = Intent(activity, MainActivity::class.java).apply {
            putExtra("POSITION", position)
            // CLEAR_TOP with SINGLE_TOP finishes activities above an existing MainActivity and
            // delivers the intent to it instead of creating a new instance.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }

        activity.startActivity(intent)
    }

    @JvmStatic
    fun handlePushIntent(activity: Activity, message: PushMessage) {
        val bookId = message.bookId
        when {
            // Checked first, so on a first start the splash screen opens whatever the message type
            // is.
            SettingsPrefs.isFirstStart() -> {

                activity.startActivity(
                    Intent(
                        activity,
                        SplashActivity::class.java
                    )
                )
            }
            message.type == "homepage" -> startMainActivity(
                activity,
                0
            )

            message.type == "detail" || message.type == "book_detail" -> {
                if (bookId != null && !bookId.isBlank()) {

                    // When this activity is the task root, MainActivity is started first so it
                    // sits below the book page in the task.
                    if (activity.isTaskRoot) {
                        
                        val mainIntent = Intent(activity, MainActivity::class.java)
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        activity.startActivity(mainIntent)
                    }

                    val title = message.title
                    // A blank or null title passes the book id in the title position as well.
                    if (title.isNullOrBlank()) {
                        BookInfoActivity.start(
                            activity,
                            bookId,
                            bookId,
                            "push"
                        )
                    } else {
                        BookInfoActivity.start(
                            activity,
                            bookId,
                            title,
                            "push"
                        )
                    }
                } else {
                    startMainActivity(
                        activity,
                        0
                    )
                }
            }

            message.type == "shelf" -> startMainActivity(
                activity,
                2
            )

            else -> startMainActivity(
                activity,
                0
            )
        }
    }

    /**
     * Starts null and is not assigned by any code in this object.
     */
    @JvmField
    var uiModeManager: UiModeManager? = null
}
