package androidx.core.animation

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.datastore.DataStoreDelegateKt
import androidx.datastore.core.FileStorage
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.m_2
import androidx.savedstate.serialization.SavedStateConfigurationKt
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt
import androidx.work.impl.utils.PreferenceUtils

import a8.ContextElement
import app.descriptor.DescriptorBuilder

import com.qq.wx.offlinevoice.synthesizer.TtsRepository
import com.zalratec.belrirel.beans.video.PlayletHistoryUploadRecord
import com.zalratec.belrirel.beans.video.PlayletPlaybackRecord
import com.zalratec.belrirel.net.DebounceInterceptor
import com.zalratec.belrirel.video.IndexedEpisode

import d1.FloatMath

import d9.ElementWrapper
import d9.JsonElement

import ads.interstitial.InterstitialAdManager

import j8.ItemListener

import java.io.File
import java.util.regex.Pattern

import kotlin.text.n_2

import kotlinx.coroutines.w_2
import kotlinx.serialization.json.internal.i0_2

import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry

import x7.Unit

// Shared single-argument callback; [token] selects which conversion or action runs.
class DispatchFunction(
    @JvmField val token: Int,
) : ItemListener {
    /**
     * Each branch casts p0 to the type it expects, so a value of another type throws
     * ClassCastException; an unlisted token falls to the ZIP-entry branch.
     */
    override fun invoke(p0: Any?): Any? {
        when (token) {
            0 -> return AnimatorKt.b(p0 as Animator?)
            1 -> return AnimatorKt.a(p0 as Animator?)
            2 -> return FileStorage.b(p0 as File?)
            3 -> return PreferenceDataStoreDelegateKt.a(p0 as Context?)
            4 -> return MutablePreferences.a(p0 as Map.Entry<*, *>?)
            5 -> return SavedStateConfigurationKt.a(p0 as List<*>?)
            6 -> return SavedStateConfiguration_androidKt.a(p0 as List<*>?)
            7 -> return PreferenceUtils.a(p0 as Long?)
            8 -> {
                val pair = p0 as kotlin.Pair<*, *>
                return "${pair.first}=${pair.second}"
            }
            9 -> {
                val activity = p0 as Activity
                InterstitialAdManager.getInstance().showAd(
                    activity,
                    "mob_insert_chapter_show",
                    true,
                    androidx.privacysandbox.ads.adservices.measurement.a_2(10),
                )
                return Unit.INSTANCE
            }
            10 -> {
                val text = p0 as String
                // Quotes the text so regex metacharacters in it match literally.
                return Pattern.quote(text)
            }
            11 -> return TtsRepository.Companion.formatByte(p0 as Byte?)
            12 -> {
                Log.d("FcmTokenManager", "subscribed topic=all_users")
                return Unit.INSTANCE
            }
            13 -> {
                (p0 as Throwable).message
                // Reads the message but discards it; the result is always Unit.
                return Unit.INSTANCE
            }
            14 -> {
                val value = p0 as Byte
                // Two hex digits per byte; a negative byte formats as its unsigned value, so -1
                // gives "ff" and 10 gives "0a".
                return String.format("%02x", value)
            }
            15 -> return DebounceInterceptor.formatPair(p0 as kotlin.Pair<*, *>?)
            16 -> {
                val value = p0 as Byte
                return String.format("%02x", value)
            }
            17 -> return p0 as File?
            18 -> {
                val file = p0 as File
                // True only for a regular file shorter than ten bytes; a directory or a missing
                // path gives false.
                return file.isFile && file.length() < 10L
            }
            19 -> {
                p0 as String
                // The String cast still throws for other input; the returned object is new on
                // every call.
                return Any()
            }
            20 -> return (p0 as IndexedEpisode).episodeId
            21 -> {
                val record = p0 as PlayletPlaybackRecord
                var keep = false
                if (!record.getIsDeleted()) {
                    val episodeId = record.getEpisodeId()
                    // Keeps a record only if it is not deleted and has an episode id that passes
                    // the n_2.X check; a null id drops it.
                    if (episodeId != null && !n_2.X(episodeId)) {
                        keep = true
                    }
                }
                return keep
            }
            22 -> {
                val record = p0 as PlayletPlaybackRecord
                // Progress percent clamped to 1..100; 1 when the duration is unknown.
                val percent = if (record.getDurationMs() > 0L) {
                    // Integer math truncates before clamping: 30000 of 90000 ms gives 33, and 500
                    // of 90000 ms gives 0, raised to 1.
                    FloatMath.clamp((record.getPositionMs() * 100L / record.getDurationMs()).toInt(), 1, 100)
                } else {
                    1
                }
                val videoId = record.getVideoId()
                val episodeId = record.getEpisodeId()
                // Whole seconds, truncated toward zero: 1999 ms gives 1. A negative position is
                // stored as 0 below.
                val positionSec = (record.getPositionMs() / 1000L).toInt()
                val episodeNumber = record.getEpisodeNumber()
                // Null ids become empty strings, and an episode number below 1 is sent as 1, so
                // the upload never carries null or zero there.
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
                val builder = p0 as DescriptorBuilder
                // Registers the five JSON element kinds in a fixed order; element positions in the
                // descriptor follow this order.
                DescriptorBuilder.addElement(builder, "JsonPrimitive", ElementWrapper(m_2(6)))
                DescriptorBuilder.addElement(builder, "JsonNull", ElementWrapper(m_2(7)))
                DescriptorBuilder.addElement(builder, "JsonLiteral", ElementWrapper(m_2(8)))
                DescriptorBuilder.addElement(builder, "JsonObject", ElementWrapper(m_2(9)))
                DescriptorBuilder.addElement(builder, "JsonArray", ElementWrapper(m_2(10)))
                return Unit.INSTANCE
            }
            24 -> {
                val entry = p0 as Map.Entry<*, *>
                val key = entry.key as String?
                val value = entry.value as JsonElement?
                val builder = StringBuilder()
                i0_2.a(builder, key)
                // The key is written by i0_2.a before the colon, and the value follows as its own
                // string form.
                return builder.append(':').append(value).toString()
            }
            25 -> return DataStoreDelegateKt.b(p0 as Context?)
            26 -> return DataStoreDelegateKt.a(p0 as Context?)
            // Returns a Boolean; any non-null input, whatever its type, gives false.
            27 -> return p0 == null
            28 -> {
                val element = p0 as ContextElement?
                return if (element is w_2) element else null
            }
            else -> return ResourceFileSystem.a(p0 as ZipEntry?)
        }
    }
}
