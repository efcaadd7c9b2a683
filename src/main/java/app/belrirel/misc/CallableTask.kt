package app.belrirel.misc

import android.content.Context
import androidx.datastore.DataStoreSingletonDelegate
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import c9.f1_2
import com.zalratec.belrirel.beans.hear.BookChapter
import app.reader.ChapterCache
import app.dialogs.AppContainer
import kotlinx.serialization.json.internal.JsonDecodingException
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import kotlin.jvm.internal.Ref

/**
 * Deferred call chosen by kind, with first and second cast to the types that kind expects; a wrong
 * pairing fails with ClassCastException.
 */
class CallableTask(val kind: Int, val first: Any?, val second: Any?) : j8.a_2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Old chapters of the book are deleted before the new list is written, so stale
            // entries never survive alongside the replacement list.
            val presenter = first as EndOfStreamTask
            ChapterCache.deleteChapters(presenter.book._id)
            AppContainer.getInstance().bookChapterDao.insertOrReplaceInTx(second as List<BookChapter>)
            Unit
        }

        1 -> SharedPreferencesMigration.a(first as Context, second as String)
        2 -> PreferenceDataStoreSingletonDelegate.a(first as Context, second as PreferenceDataStoreSingletonDelegate)
        3 -> {
            val serializer = first as c9.z_2
            val serialName = second as String
            // Builds a descriptor with one element per enum constant, in declaration order, each
            // added as not optional.
            val values = serializer.b as Array<Enum<*>>
            val descriptor: f1_2 = c9.y(serialName, values.size)
            for (value in values) {
                descriptor.j(value.name, false)
            }
            descriptor
        }

        4 -> {
            val client = first as e7.f_2
            val scope = second as u8.d_2
            client.c()
            kotlinx.coroutines.c0_2.j(scope, null)
            Unit
        }

        5 -> DataStoreSingletonDelegate.a(first as DataStoreSingletonDelegate<*>, second as Context)

        6 -> {
            val descriptor = first as a9.g_2
            val json = second as d9.b_2
            // Maps every alternative JSON name to its element index; insertion order is kept by
            // LinkedHashMap.
            val names = LinkedHashMap<String, Int>()
            kotlinx.serialization.json.internal.r_2.p(descriptor, json)
            val count = descriptor.d()
            for (index in 0 until count) {
                val annotations = descriptor.f(index) as Iterable<*>
                val jsonNames = annotations.filterIsInstance<d9.u_2>()
                // Only an element with exactly one such annotation contributes names; zero or
                // several are skipped.
                val jsonName = if (jsonNames.size == 1) jsonNames[0] else null
                if (jsonName != null) {
                    for (name in jsonName.names) {
                        val target = if (descriptor.kind == a9.l_2.d) {
                            "enum value"
                        } else {
                            "property"
                        }
                        // A name already claimed by any element, including the same one, raises a
                        // decoding error instead of being overwritten.
                        if (names.containsKey(name)) {
                            throw JsonDecodingException(
                                "The suggested name '$name' for $target ${descriptor.e(index)} is already one of the names for $target ${descriptor.e(names.getValue(name))} in $descriptor",
                            )
                        }
                        names[name] = index
                    }
                }
            }
            // An empty result is returned as the shared empty map rather than the allocated one.
            if (names.isEmpty()) emptyMap<String, Int>() else names
        }

        7 -> Http2Connection.ReaderRunnable.c(first as Http2Connection, second as Http2Stream)
        else -> Http2Connection.ReaderRunnable.a(first as Http2Connection, second as Ref.ObjectRef<*>)
    }
}
