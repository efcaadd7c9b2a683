package okio.internal

import functions.BinaryFunction
import kotlin.jvm.internal.Ref.ObjectRef
import okio.BufferedSource

// Two-argument callback that forwards to one of two zip helpers, selected by [a].
class b_2 private constructor(
    val a: Int,
    val c: ObjectRef<*>,
    val b: BufferedSource,
    val d: ObjectRef<*>,
    val e: ObjectRef<*>,
) : BinaryFunction {

    constructor(
        c: ObjectRef<*>,
        b: BufferedSource,
        d: ObjectRef<*>,
        e: ObjectRef<*>,
    ) : this(0, c, b, d, e)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val p1Int = p1 as Int
        val p2Long = p2 as Long
        return when (a) {
            0 -> okio.internal.c(c, b, d, e, p1Int, p2Long)
            else -> okio.internal.a(c, b, d, e, p1Int, p2Long)
        }
    }

    constructor(
        b: BufferedSource,
        c: ObjectRef<*>,
        d: ObjectRef<*>,
        e: ObjectRef<*>,
    ) : this(1, c, b, d, e)

}
