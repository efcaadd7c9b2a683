/*
 * Stateless static helpers used from many call sites. They insert pairs of entries into maps,
 * append mixed text and numbers to a caller's StringBuilder, encode a possibly null value with a
 * serializer, do small integer arithmetic, read a binder wrapper from a Parcel, tag a Firebase
 * field descriptor with a protobuf number, and apply text spans and colors. Most of them mutate an
 * argument rather than keep anything of their own.
 */
package androidx.media3.common.util

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.firebase.encoders.proto.AtProtobuf

/**
 * Small value and text helpers merged into one class by R8. Two helpers of the first commit reached
 * members that are not public API and stay out: matchesText/createWithText (Pangle's obfuscated
 * internals, not in its stand-in), appendExceptionLabel (RecyclerView.exceptionLabel() is
 * package-private) and keyNotFound (savedstate's keyOrValueNotFoundError and the stdlib's
 * KotlinNothingValueException are internal).
 */
object ValueHelpers {

    /**
     * When k1 equals k2, the second put overwrites the first, so v2 remains; a null v1 is stored
     * as a null value.
     */
    @JvmStatic fun putBoxedAndIntEntries(map: HashMap<String, Any?>, k1: String, v1: Int?, v2: Int, k2: String) {
        map.put(k1, v1); map.put(k2, v2)
    }

    @JvmStatic fun isNotNull(x: Any?): Boolean = x != null

    @JvmStatic fun putStringIntPair(v1: Int, map: HashMap<String, Any>, k1: String, v2: Int, k2: String) {
        map.put(k1, v1); map.put(k2, v2)
    }

    @JvmStatic fun encodeNullableValue(encoder: Encoder, strategy: SerializationStrategy<Any?>, value: Any?) {
        // A nullable descriptor lets the strategy handle null itself. Otherwise the encoder writes
        // either a null marker or a not-null mark before the value, so a decoder can tell the two
        // apart.
        if (strategy.descriptor.isNullable) {
            encoder.encodeSerializableValue(strategy, value)
        } else if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(strategy, value)
        }
    }

    /**
     * Counts characters of the decimal form, minus sign included; n = -42 with base 3 gives 3 + 3
     * = 6.
     */
    @JvmStatic fun digitCountPlus(n: Int, base: Int): Int = n.toString().length + base

    /**
     * Overflow wraps silently as Int arithmetic does.
     */
    @JvmStatic fun sumInts(v1: Int, v2: Int, v3: Int, v4: Int, v5: Int): Int = v1 + v2 + v3 + v4 + v5

    @JvmStatic fun lengthPlusInts(offset: Int, delta: Int, extra: String): Int = extra.length + offset + delta

    @JvmStatic fun hashCombine(list: List<*>, offset: Int, multiplier: Int): Int =
        ((list.hashCode()) + offset) * multiplier

    @JvmStatic fun readObjectWrapper(parcel: android.os.Parcel): com.google.android.gms.dynamic.IObjectWrapper? {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        // The parcel is recycled after the binder is read, so the caller must not touch it
        // afterwards.
        parcel.recycle()
        return wrapper
    }

    @JvmStatic fun withProtoTag(tag: Int, builder: com.google.firebase.encoders.FieldDescriptor.Builder): com.google.firebase.encoders.FieldDescriptor =
        builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    @JvmStatic fun concatWithChar(end: Char, start: String, mid: String): String =
        StringBuilder(start).append(mid).append(end).toString()

    @JvmStatic fun concatWithInt(n: Int, start: String, mid: String): String = "$start$mid$n"

    /**
     * Returns the builder's whole content, including anything appended before this call.
     */
    @JvmStatic fun appendTextAndInt(sb: StringBuilder, text: String, n: Int): String {
        sb.append(text); sb.append(n)
        return sb.toString()
    }

    @JvmStatic fun appendTextIntText(sb: StringBuilder, text: String, n: Int, tail: String): String {
        sb.append(text); sb.append(n); sb.append(tail)
        return sb.toString()
    }

    @JvmStatic fun appendBooleanAndChar(sb: StringBuilder, flag: Boolean, c: Char): String {
        // true and ',' append "true,".
        sb.append(flag); sb.append(c)
        return sb.toString()
    }

    @JvmStatic fun appendErrorMessage(e: Throwable, sb: StringBuilder): String {
        // A null message is appended as "null".
        sb.append(e.message)
        return sb.toString()
    }

    /**
     * Returns the builder itself, so callers can keep appending.
     */
    @JvmStatic fun builderOf(start: String, n: Int, t1: String, t2: String, t3: String): StringBuilder =
        StringBuilder(start).append(n).append(t1).append(t2).append(t3)

    @JvmStatic fun singletonMap(key: String, value: String): HashMap<String, String> =
        HashMap<String, String>().apply { put(key, value) }

    @JvmStatic fun putColor(r: Int, g: Int, b: Int, map: HashMap<String, Any>, key: String) {
        // Color.rgb sets alpha to 255, so (255, 0, 0) stores 0xFFFF0000, which is -65536 as an
        // Int.
        map.put(key, android.graphics.Color.rgb(r, g, b))
    }

    @JvmStatic fun setStyleSpan(style: Int, span: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
        // A new StyleSpan is created per call; flags decide whether the span grows when text is
        // inserted at its edges.
        span.setSpan(StyleSpan(style), start, end, flags)
    }

    /**
     * Keys are the ints and values the strings, the reverse of the neighbouring pair helpers;
     * equal v1 and v2 leave k2.
     */
    @JvmStatic fun putMixedEntries(v1: Int, map: MutableMap<Int, String>, k1: String, v2: Int, k2: String) {
        map.put(v1, k1); map.put(v2, k2)
    }

    @JvmStatic fun putIntStringPair(v1: Int, map: HashMap<String, Any>, k1: String, v2: Int, k2: String) {
        map.put(k1, v1); map.put(k2, v2)
    }

    @JvmStatic fun logConcat(a: String, b: String, tag: String) {
        // Joins a and b and logs them at warning level under the given tag.
        Log.w(tag, StringBuilder(a).append(b).toString())
    }

    @JvmStatic fun appendMixedFour(sb: StringBuilder, a: Int, b: String, c: Int, d: String) {
        // Returns nothing; the caller reads the result from the builder it passed in.
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
    }

    @JvmStatic fun appendAllMixed(sb: StringBuilder, t1: String, n1: Int, t2: String, n2: Int) {
        sb.append(t1); sb.append(n1); sb.append(t2); sb.append(n2)
    }

    @JvmStatic fun appendWithLong(sb: StringBuilder, label: String, v: Long, tail: String) {
        sb.append(label); sb.append(v); sb.append(tail)
    }

}
