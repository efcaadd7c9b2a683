package okio.internal

import kotlin.jvm.internal.Ref.ObjectRef
import okio.BufferedSource

// Two-argument callback that forwards to one of two zip helpers, selected by [a].
class b_2 private constructor(
    val a: Int,
    val c: ObjectRef<*>,
    val b: BufferedSource,
    val d: ObjectRef<*>,
    val e: ObjectRef<*>,
) : Function2<Any?, Any?, Any?> {

    constructor(
        c: ObjectRef<*>,
        b: BufferedSource,
        d: ObjectRef<*>,
        e: ObjectRef<*>,
    ) : this(0, c, b, d, e)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val p1Int = p1 as Int
        val p2Long = p2 as Long
        // Both are okio's private zip extra-field readers (header id p1, data size p2).
        return when (a) {
            0 -> throw UnsupportedOperationException()
            else -> throw UnsupportedOperationException()
        }
    }

    constructor(
        b: BufferedSource,
        c: ObjectRef<*>,
        d: ObjectRef<*>,
        e: ObjectRef<*>,
    ) : this(1, c, b, d, e)

}
