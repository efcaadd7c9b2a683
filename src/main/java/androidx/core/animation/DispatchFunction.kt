/*
 * Runs one of 30 unrelated single-argument actions, chosen by the token fixed at construction, so
 * each instance behaves as one function. The actions include no-op animator callbacks, DataStore
 * coordinator creation and empty migration lists, text formatting of map entries, pairs and bytes,
 * showing an interstitial ad for an activity, filtering and converting playback records into
 * upload records, building the JsonElement descriptor, and file and zip-entry predicates. Each
 * branch casts p0 to the type it needs, so the caller must pass a matching argument. No state is
 * shared between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.core.animation

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.datastore.core.createSingleProcessCoordinator
import androidx.datastore.preferences.core.Preferences
import androidx.privacysandbox.ads.adservices.measurement.a_2

import kotlin.coroutines.CoroutineContext

import com.zalratec.belrirel.beans.video.PlayletHistoryUploadRecord
import com.zalratec.belrirel.beans.video.PlayletPlaybackRecord
import com.zalratec.belrirel.video.IndexedEpisode

import ads.interstitial.InterstitialAdManager


import java.io.File
import java.util.regex.Pattern


import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.printQuoted

import okio.internal.ZipEntry


// Shared single-argument callback; [token] selects which conversion or action runs.
class DispatchFunction(
    @JvmField val token: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // A mismatched argument type throws ClassCastException. Any token outside 0..28, negatives
        // included, falls through to the else branch and is treated as a zip-entry filter.
        when (token) {
            // 0 and 1 are Animator.addListener's default no-op callbacks.
            0 -> {
                // The cast to a nullable type lets null through; the argument is otherwise ignored
                // and Unit is returned.
                p0 as Animator?
                return Unit
            }
            1 -> {
                p0 as Animator?
                return Unit
            }
            // A null argument fails the non-null cast before any coordinator is created.
            2 -> return createSingleProcessCoordinator(p0 as File)
            // The default migrations of a preferences DataStore: none.
            3 -> {
                p0 as Context?
                return emptyList<Any>()
            }
            4 -> {
                val entry = p0 as Map.Entry<*, *>
                // Renders one preferences entry as an indented line; a key named "theme" holding 2
                // gives "  theme = 2".
                return "  ${(entry.key as Preferences.Key<*>).name} = ${entry.value}"
            }
            // 5 and 6 are SavedState serialization internals with no counterpart in the library version used.
            5 -> throw UnsupportedOperationException()
            6 -> throw UnsupportedOperationException()
            // A null Long maps to 0L, while 42L is returned as is.
            7 -> return (p0 as Long?) ?: 0L
            8 -> {
                val pair = p0 as kotlin.Pair<*, *>
                // Pair("a", 1) gives "a=1"; null components print as "null".
                return "${pair.first}=${pair.second}"
            }
            9 -> {
                val activity = p0 as Activity
                // The ad manager's result is discarded and Unit is returned whatever it does.
                InterstitialAdManager.getInstance().showInterstitial(
                    activity,
                    "mob_insert_chapter_show",
                    true,
                    a_2(10),
                )
                return Unit
            }
            10 -> {
                val text = p0 as String
                // Wraps the text so regex metacharacters match literally; "a.b" becomes "\Qa.b\E".
                return Pattern.quote(text)
            }
            // Produces two lowercase hex digits, with negative bytes shown unsigned: 10 gives "0a"
            // and -1 gives "ff".
            11 -> return String.format("%02x", p0 as Byte)
            12 -> {
                // The argument is ignored; only a fixed debug line is logged.
                Log.d("FcmTokenManager", "subscribed topic=all_users")
                return Unit
            }
            13 -> {
                (p0 as Throwable).message
                return Unit
            }
            14 -> {
                val value = p0 as Byte
                return String.format("%02x", value)
            }
            15 -> {
                val pair = p0 as kotlin.Pair<*, *>
                return "${pair.first}=${pair.second}"
            }
            16 -> {
                val value = p0 as Byte
                return String.format("%02x", value)
            }
            // Identity on a nullable File.
            17 -> return p0 as File?
            18 -> {
                val file = p0 as File
                // True only for an existing regular file under 10 bytes. A 9-byte file gives true,
                // a 10-byte file false, and a directory or missing file false.
                return file.isFile && file.length() < 10L
            }
            19 -> {
                p0 as String
                // Returns a new plain object on each call after checking the argument is a
                // non-null String.
                return Any()
            }
            20 -> return (p0 as IndexedEpisode).episodeId
            21 -> {
                val record = p0 as PlayletPlaybackRecord
                var keep = false
                if (!record.getIsDeleted()) {
                    val episodeId = record.getEpisodeId()
                    // Keeps a record only if it is not deleted and has an episode id that passes
                    // the isBlank check; a null id drops it.
                    if (episodeId != null && !episodeId.isBlank()) {
                        keep = true
                    }
                }
                return keep
            }
            22 -> {
                // Multiplication happens in Long before the conversion to Int. Position 30000 over
                // duration 120000 gives 25. Position 150000 gives 125, clamped to 100. Position 0
                // gives 0, raised to 1.
                val record = p0 as PlayletPlaybackRecord
                // Progress percent clamped to 1..100; 1 when the duration is unknown.
                val percent = if (record.getDurationMs() > 0L) {
                    (record.getPositionMs() * 100L / record.getDurationMs()).toInt().coerceIn(1, 100)
                } else {
                    1
                }
                val videoId = record.getVideoId()
                val episodeId = record.getEpisodeId()
                // Integer division truncates, so 2500 ms gives 2 seconds; a negative position is
                // clamped to 0 below.
                val positionSec = (record.getPositionMs() / 1000L).toInt()
                val episodeNumber = record.getEpisodeNumber()
                // Null ids become empty strings, and episode numbers below 1 are raised to 1.
                return PlayletHistoryUploadRecord(
                    videoId ?: "",
                    episodeId ?: "",
                    percent,
                    if (positionSec < 0) 0 else positionSec,
                    if (episodeNumber < 1) 1 else episodeNumber,
                    record.getIsCompleted(),
                )
            }
            23 -> {
                // The order of these calls fixes the element indices 0 to 4 of the descriptor
                // being built.
                val builder = p0 as ClassSerialDescriptorBuilder
                builder.element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
                builder.element("JsonNull", JsonNull.serializer().descriptor)
                // JsonLiteral has no serializer here, so it gets its own string-kind primitive
                // descriptor.
                builder.element("JsonLiteral", PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING))
                builder.element("JsonObject", JsonObject.serializer().descriptor)
                builder.element("JsonArray", JsonArray.serializer().descriptor)
                return Unit
            }
            24 -> {
                val entry = p0 as Map.Entry<*, *>
                val key = entry.key as String?
                val value = entry.value as JsonElement?
                val builder = StringBuilder()
                // A null key throws NullPointerException here. A null value is appended as "null".
                // Key "a" with JsonPrimitive 1 gives "a":1 with the key quoted.
                builder.printQuoted(key!!)
                // The key is written quoted before the colon, and the value follows as its own
                // string form.
                return builder.append(':').append(value).toString()
            }
            // 25 and 26: a DataStore's default migrations, none.
            25 -> {
                p0 as Context?
                return emptyList<Any>()
            }
            26 -> {
                p0 as Context?
                return emptyList<Any>()
            }
            // True only for a null argument.
            27 -> return p0 == null
            28 -> {
                // A null element or a non-dispatcher element both yield null.
                val element = p0 as CoroutineContext.Element?
                return if (element is CoroutineDispatcher) element else null
            }
            // Keeps a jar entry unless it is a .class file.
            else -> return !(p0 as ZipEntry).canonicalPath.name.endsWith(".class", ignoreCase = true)
        }
    }
}
