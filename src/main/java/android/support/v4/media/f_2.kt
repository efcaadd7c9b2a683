/*
 * Stateless static helpers that join strings, numbers, a Uri or a Char through StringBuilder, plus
 * a few one-line int, float and double formulas and one callback. Calls share no state. Helpers
 * that take a StringBuilder write into the caller's builder, and those appends stay in it; the
 * rest start a fresh builder. Helpers returning String hand back a snapshot, while those returning
 * StringBuilder leave it open for more appends. A null appended value becomes the text "null", but
 * a null prefix passed to the StringBuilder(String) constructor throws NullPointerException.
 */
package android.support.v4.media

import android.net.Uri

import kotlin.jvm.internal.Intrinsics

/** Shared string-building and arithmetic helpers. */
abstract class f_2 {
    companion object {
        /**
         * Appends the three parts in order to the caller's builder; a null part is written as
         * "null", so A(sb, "a", null, "c") adds "anullc".
         */
        @JvmStatic
        fun A(builder: StringBuilder, first: String?, second: String?, third: String?) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        /**
         * Adds the first two and subtracts the last two with wrapping Int arithmetic, e.g. B(10,
         * 5, 3, 2) gives 10.
         */
        @JvmStatic
        fun B(first: Int, second: Int, third: Int, fourth: Int): Int = first + second - third - fourth

        /**
         * Kotlin's nullable string plus turns a null into "null", so C(null, "x") returns "nullx"
         * rather than throwing; D does the same with three parts.
         */
        @JvmStatic
        fun C(first: String?, second: String?): String = first + second

        @JvmStatic
        fun D(first: String?, second: String?, third: String?): String = first + second + third

        /**
         * Scaled and shifted sine, e.g. a(PI / 2, 2.0, 1.0) gives 1 * 2 + 1 = 3.0.
         */
        @JvmStatic
        fun a(angle: Double, scale: Double, offset: Double): Double = Math.sin(angle) * scale + offset

        /**
         * Linear remap relative to base, e.g. b(5f, 3f, 2f, 1f) gives (5 - 3) * 2 + 1 = 5f.
         */
        @JvmStatic
        fun b(value: Float, base: Float, scale: Float, offset: Float): Float = (value - base) * scale + offset

        @JvmStatic
        fun c(first: Int, second: Int, third: Int, fourth: Int): Int = first + second + third + fourth

        /**
         * Indexes from the end: offsetFromEnd 1 returns the last element and offsetFromEnd equal
         * to size returns the first; 0 or anything above size throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun d(list: List<*>, offsetFromEnd: Int): Any? = list[list.size - offsetFromEnd]

        /**
         * Appends the char to the caller's builder, then null-checks the resulting text, passing
         * message as the expression label the check reports if it fails.
         */
        @JvmStatic
        fun e(value: Char, message: String?, builder: StringBuilder): String {
            builder.append(value)
            val result = builder.toString()
            Intrinsics.checkNotNullExpressionValue(result, message)
            return result
        }

        /**
         * Builds prefix, first, middle, second, suffix in that order, e.g. f(3, 4, "(", ",", ")")
         * gives "(3,4)"; a null middle or suffix becomes "null", but a null prefix throws.
         */
        @JvmStatic
        fun f(first: Int, second: Int, prefix: String?, middle: String?, suffix: String?): String =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()

        @JvmStatic
        fun g(value: Int, prefix: String?): String = StringBuilder(prefix).append(value).toString()

        @JvmStatic
        fun h(value: Int, prefix: String?, suffix: String?): String =
            StringBuilder(prefix).append(value).append(suffix).toString()

        @JvmStatic
        fun i(value: Long, prefix: String?): String = StringBuilder(prefix).append(value).toString()

        /**
         * Mutates the caller's builder, so value and suffix stay in it after the snapshot is
         * returned; n, o, p and q follow the same pattern for other value types.
         */
        @JvmStatic
        fun j(value: Long, suffix: String?, builder: StringBuilder): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun k(prefix: String?, uri: Uri?): String = StringBuilder(prefix).append(uri).toString()

        @JvmStatic
        fun l(prefix: String?, suffix: String?): String = StringBuilder(prefix).append(suffix).toString()

        @JvmStatic
        fun m(prefix: String?, middle: String?, suffix: String?): String =
            StringBuilder(prefix).append(middle).append(suffix).toString()

        @JvmStatic
        fun n(first: String?, second: String?, builder: StringBuilder): String {
            builder.append(first)
            builder.append(second)
            return builder.toString()
        }

        @JvmStatic
        fun o(builder: StringBuilder, value: Int, suffix: Char): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun p(builder: StringBuilder, value: Any?, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun q(builder: StringBuilder, value: Boolean, suffix: String?): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        /**
         * Same layout as f but returns the builder itself for further appends; s and y likewise
         * return the unfinished builders of h and m.
         */
        @JvmStatic
        fun r(first: Int, second: Int, prefix: String?, middle: String?, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic
        fun s(value: Int, prefix: String?, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        /**
         * checkNotNullParameter throws, naming sequenceName or listenerName, when either checked
         * value is null; neither is appended, only appended goes into the new builder. u is
         * identical, and v checks a second CharSequence instead of a function.
         */
        @JvmStatic
        fun t(
            sequence: CharSequence?,
            sequenceName: String?,
            listener: Function1<*, *>?,
            listenerName: String?,
            appended: CharSequence?,
        ): StringBuilder {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(listener, listenerName)
            return StringBuilder().append(appended)
        }

        @JvmStatic
        fun u(
            sequence: CharSequence?,
            sequenceName: String?,
            listener: Function1<*, *>?,
            listenerName: String?,
            appended: CharSequence?,
        ): StringBuilder {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(listener, listenerName)
            return StringBuilder().append(appended)
        }

        @JvmStatic
        fun v(
            sequence: CharSequence?,
            sequenceName: String?,
            other: CharSequence?,
            otherName: String?,
            appended: CharSequence?,
        ): StringBuilder {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(other, otherName)
            return StringBuilder().append(appended)
        }

        @JvmStatic
        fun w(prefix: String?, value: Long, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(value).append(suffix)

        /**
         * Starts from an empty builder rather than the constructor, so a null first is written as
         * "null" instead of throwing.
         */
        @JvmStatic
        fun x(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

        @JvmStatic
        fun y(prefix: String?, middle: String?, suffix: String?): StringBuilder =
            StringBuilder(prefix).append(middle).append(suffix)

        /**
         * Hands the Int sum to the listener and ignores its return value, e.g. z(2, 3, f) calls
         * f(5).
         */
        @JvmStatic
        fun z(first: Int, second: Int, listener: Function1<Int, *>) {
            listener.invoke(first + second)
        }
    }
}
