/*
 * Groups stateless helpers for size formatting, cache-key logging, Facebook access-token parsing
 * and validity checks, single-element coroutine-context operations, reader utilities and RxJava
 * blocking subscription. The only state is the mutable uiModeManager field, and no method here
 * reads or writes it. isAccessTokenValid builds on getCurrentAccessToken.
 * blockingSubscribeWithCallbacks checks its callbacks and then hands a LambdaObserver to
 * blockingSubscribe, which replays events on the calling thread. getFileSize needs ContextHolder
 * to already hold a Context.
 */
package analytics

import android.app.UiModeManager
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.AccessTokenManager
import com.facebook.internal.Utility
import core.ContextHolder
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.NotificationLite
import io.reactivex.Observable
import io.reactivex.Observer
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONArray
import org.json.JSONObject

object AppUtils {
    /**
     * Nothing in this object assigns or reads it, so it stays null until code outside sets it.
     */
    var uiModeManager:UiModeManager?=null;
    /**
     * Picks the largest 1024-based unit the value reaches and prints two decimals, with the
     * decimal separator taken from the default locale. For example, 1536 becomes 1.50KB, 5242880
     * becomes 5.00MB and 1023 stays 1023B. Negative input yields "unknown".
     */
    fun formatBytes(bytes: Long): String {
        if (bytes < 0) return "unknown"
        return when {
            bytes >= 1024L * 1024L * 1024L -> String.format("%.2fGB", bytes.toFloat() / (1024L * 1024L * 1024L))
            bytes >= 1024L * 1024L -> String.format("%.2fMB", bytes.toFloat() / (1024L * 1024L))
            bytes >= 1024L -> String.format("%.2fKB", bytes.toFloat() / 1024L)
            else -> "${bytes}B"
        }
    }
    fun buildCacheKey(url: String): String {
        // Blank input returns an empty key and does not reach the url fallback below.
        if (url.isBlank()) return ""
        return runCatching {
            // Using the whole url as the fallback leaves input without a scheme unchanged.
            val noScheme = url.substringAfter("://", url)
            val pathAndQuery = noScheme.substringAfter("/", "")
            val query = pathAndQuery.substringAfter("?", "")

            // With no slash left, the whole remainder becomes the host.
            val host = noScheme.substringBefore("/")
            val dir = pathAndQuery.substringAfterLast("/", "")

            // Filtering blanks stops a missing path or query from leaving doubled slashes. If the
            // block throws, getOrElse returns the raw url. Either way take(96) caps the length.
            listOf(host, dir, query)
                .filter { it.isNotBlank() }
                .joinToString("/")
        }.getOrElse { url }.take(96)
    }

    /**
     * A null key prints inside the brackets as the text null.
     */
    fun logCache(key: String?, message: String) {
        Log.d("PLAYLET_CACHE", "[PLAYLET_CACHE][$key] $message")
    }
    /**
     * Throws IllegalArgumentException unless both values are positive. The message names both
     * values only when they differ, and otherwise names just size.
     */
    fun checkWindowSizeStep(size: Int, step: Int) {
        require(size > 0 && step > 0) {
            if (size != step) {
                "Both size $size and step $step must be greater than zero."
            } else {
                "size $size must be greater than zero."
            }
        }
    }
    /**
     * Required keys are read with get* and throw JSONException when absent. expired_permissions,
     * data_access_expiration_time and graph_domain are optional. An unknown source name makes
     * valueOf throw IllegalArgumentException.
     */
    fun accessTokenFromJson(jsonObject: JSONObject): AccessToken? {
        val version = jsonObject.getInt("version")
        if (version > 1) {
            throw FacebookException("Unknown AccessToken serialization format.")
        }
        val token: String = jsonObject.getString("token")
        // Both timestamps are treated as epoch milliseconds and passed straight to Date.
        val expiresAt: Long = jsonObject.getLong("expires_at")
        val permissionsArray: JSONArray = jsonObject.getJSONArray("permissions")
        val declinedPermissionsArray: JSONArray = jsonObject.getJSONArray("declined_permissions")
        // A missing array becomes an empty list below rather than null.
        val expiredPermissionsArray: JSONArray? =
            jsonObject.optJSONArray("expired_permissions")
        val lastRefresh: Long = jsonObject.getLong("last_refresh")
        val source = AccessTokenSource.valueOf(
            jsonObject.getString("source")
        )
        val applicationId = jsonObject.getString("application_id")
        val userId = jsonObject.getString("user_id")
        // When the key is absent it defaults to 0, which Date turns into the epoch.
        val dataAccessExpirationTime =
            jsonObject.optLong("data_access_expiration_time", 0L)
        val graphDomain = jsonObject.optString("graph_domain", null)
        return AccessToken(
            token,
            applicationId,
            userId,
            Utility.jsonArrayToStringList(permissionsArray),
            Utility.jsonArrayToStringList(declinedPermissionsArray),
            if (expiredPermissionsArray == null) ArrayList() else Utility.jsonArrayToStringList(expiredPermissionsArray),
            source,
            Date(expiresAt),
            Date(lastRefresh),
            Date(dataAccessExpirationTime),
            graphDomain
        )
    }

    /**
     * Applies operation exactly once, to initial and this single element, as a fold over a
     * one-element context would.
     */
    fun <R> foldElement(
        element: CoroutineContext.Element,
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R {
        return operation(initial, element)
    }

    fun forEachLine(reader: BufferedReader, action: (String) -> Unit) {
        // use closes the reader after the last line, even if action throws.
        reader.use { it.lineSequence().forEach(action) }
    }

    /**
     * Matches only when the element's own key equals the requested one.
     */
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        if (element.key == key) {
            return element
        }
        return null
    }

    fun getCurrentAccessToken(): AccessToken? {
        return AccessTokenManager.getInstance().currentAccessToken
    }

    /**
     * The Nothing return type lets callers place it in expression position, such as after ?:.
     */
    fun throwKoinNotStarted(): Nothing {
        throw IllegalStateException("KoinApplication has not been started")
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of the content-resolver query. It returns 0
     * when the cursor is null or empty, and the cursor is closed in finally even if reading
     * throws. uri must be non-null.
     */
    @JvmStatic
    fun getFileSize(uri: Uri?): Long {
        val cursor= (ContextHolder.getInstance().context as Context).contentResolver.query(uri!!, null, null, null, null);
        var size : Long= 0;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    size= cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                }
            }finally {
                cursor.close();
            }
        }
        return size;
    }
    fun isAccessTokenValid(): Boolean {
        val token = getCurrentAccessToken() ?: return false
        val expiresAt = token.expires
        // Valid through the expiry instant itself; the check fails only when the current time is
        // strictly after expires.
        return !Date().after(expiresAt)
    }

    @JvmStatic
    fun isNullOrEmpty(charSequence: CharSequence?): Boolean {
        return charSequence == null || charSequence.length == 0
    }

    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing the element's own key leaves an empty context; any other key leaves the element
        // as it is.
        return if (element.key == key) EmptyCoroutineContext else element
    }

    fun plusContext(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // An empty context adds nothing, so the element alone is the result.
        if (context === EmptyCoroutineContext) {
            return element
        }
        // merges every element of the context into the accumulated one, starting from the element
        return context.fold<CoroutineContext>(element) { acc, item -> acc + item }
    }

    /**
     * Copies the text in 8192-char chunks until read returns -1. The reader is left open for the
     * caller to close.
     */
    @Throws(IOException::class)
    fun readText(reader: Reader): String {
        val writer = StringWriter()
        val buffer = CharArray(8192)
        var read = reader.read(buffer)
        while (read >= 0) {
            writer.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        return writer.toString()
    }

    /**
     * Events from the source are queued by BlockingObserver and replayed to observer on the
     * calling thread, which stays blocked until termination or disposal. onSubscribe comes first
     * so the observer can dispose the subscription.
     */
    fun <T> blockingSubscribe(source: Observable<out T>, observer: Observer<in T>) {
        val queue = LinkedBlockingQueue<Any>()
        val blockingObserver = BlockingObserver<T>(queue)
        observer.onSubscribe(blockingObserver)
        source.subscribe(blockingObserver)
        while (!blockingObserver.isDisposed) {
            // poll returns at once when an item is ready; only an empty queue falls through to the
            // blocking take.
            var value: Any? = queue.poll()
            if (value == null) {
                try {
                    value = queue.take()
                } catch (e: InterruptedException) {
                    // On interruption the upstream is disposed and the InterruptedException goes
                    // to the observer before returning.
                    blockingObserver.dispose()
                    observer.onError(e)
                    return
                }
            }
            // acceptFull delivers the value and returns true only for a terminal notification, so
            // the loop continues after ordinary items.
            if (blockingObserver.isDisposed || value === BlockingObserver.TERMINATED || NotificationLite.acceptFull(value, observer)) {
                break
            }
        }
    }

    /**
     * A null callback fails fast with NullPointerException. The LambdaObserver gets an empty
     * consumer for onSubscribe.
     */
    fun <T> blockingSubscribeWithCallbacks(
        source: Observable<out T>,
        onNext: io.reactivex.functions.Consumer<in T>,
        onError: io.reactivex.functions.Consumer<in Throwable>,
        onComplete: io.reactivex.functions.Action
    ) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(onNext, "onNext is null")
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(onError, "onError is null")
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(onComplete, "onComplete is null")
        blockingSubscribe(source, LambdaObserver<T>(onNext, onError, onComplete, io.reactivex.internal.functions.Functions.emptyConsumer()))
    }

}
