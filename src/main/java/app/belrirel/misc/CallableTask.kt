/*
 * Runs one of several unrelated actions picked by an integer kind when invoked, with first and
 * second cast to whatever that branch expects. The branches cover rewriting a book's stored
 * chapters, opening private SharedPreferences, returning a serializer descriptor, closing a client
 * and cancelling its scope, building a table of alternative JSON names, and passing HTTP/2 stream
 * and settings events to a connection's listener. Nothing is checked at construction, so the
 * caller must pair each kind with matching argument types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belrirel.misc

import android.content.Context
import com.zalratec.belrirel.beans.hear.BookChapter
import app.reader.ChapterCache
import app.dialogs.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonDecodingException
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import java.io.Closeable
import kotlin.jvm.internal.Ref

/**
 * A wrong type in first or second shows up only as a ClassCastException when invoke runs, never
 * when the task is built.
 */
class CallableTask(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Clears the presenter's book chapters before writing the new list. Insert-or-replace on
        // its own would keep rows that the new list no longer contains.
        0 -> {
            val presenter = first as BookPlayerPresenter
            ChapterCache.deleteChapters(presenter.book._id)
            AppContainer.getSession().bookChapterDao.insertOrReplaceInTx(second as List<BookChapter>)
            Unit
        }

        // Opens the preferences file named by second in private mode and returns it as the result.
        1 -> (first as Context).getSharedPreferences(second as String, Context.MODE_PRIVATE)
        // 2 and 5 are DataStore-internal lambdas reading their delegate's private file name.
        2 -> throw UnsupportedOperationException()
        // The enum serializer's descriptor, one element per enum constant in declaration order.
        3 -> (first as KSerializer<*>).descriptor

        // Closes the client first and cancels the scope second, then returns Unit.
        4 -> {
            val client = first as Closeable
            val scope = second as CoroutineScope
            client.close()
            scope.cancel(null)
            Unit
        }

        5 -> throw UnsupportedOperationException()

        // Maps every alternative name from JsonNames to the index of the element that declares it.
        6 -> {
            val descriptor = first as SerialDescriptor
            second as Json
            val names = LinkedHashMap<String, Int>()
            val count = descriptor.elementsCount
            for (index in 0 until count) {
                val annotations = descriptor.getElementAnnotations(index)
                val jsonNames = annotations.filterIsInstance<JsonNames>()
                // An element counts only if it carries exactly one JsonNames annotation. Elements
                // with none, or with several, add no names.
                val jsonName = if (jsonNames.size == 1) jsonNames[0] else null
                if (jsonName != null) {
                    for (name in jsonName.names) {
                        // The target word changes only the error text. For ENUM kinds it says
                        // "enum value", for all others "property".
                        val target = if (descriptor.kind == SerialKind.ENUM) {
                            "enum value"
                        } else {
                            "property"
                        }
                        // A repeated name throws, whether it comes from another element or the
                        // same one. If element 0 lists "a" and element 2 lists "a", the error
                        // names element 2 and says element 0 already owns "a".
                        if (names.containsKey(name)) {
                            throw JsonDecodingException(
                                "The suggested name '$name' for $target ${descriptor.getElementName(index)} is already one of the names for $target ${descriptor.getElementName(names.getValue(name))} in $descriptor",
                            )
                        }
                        names[name] = index
                    }
                }
            }
            // Returns the shared empty map when no names were found, otherwise the
            // insertion-ordered map.
            if (names.isEmpty()) emptyMap<String, Int>() else names
        }

        // Passes the new stream to the connection's listener.
        7 -> (first as Http2Connection).listener.onStream(second as Http2Stream)
        else -> {
            // Every kind not listed above lands here. The Settings value is read from the ref's
            // element when invoke runs, not when the task is built.
            val connection = first as Http2Connection
            connection.listener.onSettings(connection, (second as Ref.ObjectRef<*>).element as Settings)
        }
    }
}
