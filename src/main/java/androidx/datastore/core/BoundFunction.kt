package androidx.datastore.core

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import j8.FirstFrameListener
import j8.ItemListener

import kotlin.jvm.internal.Ref

// Callback bound to a function and two captured values; [token] selects the target.
class BoundFunction(
    @JvmField val module: ItemListener,
    @JvmField val logger: Any?,
    @JvmField val version: Any?,
    @JvmField val token: Int,
) : ItemListener {
    /**
     * Token 0 passes the captured values to SimpleActor.a with p0 as the Throwable; every other
     * token goes to Transformations.a.
     */
    override fun invoke(p0: Any?): Any? {
        when (token) {
            0 -> return SimpleActor.a(
                module,
                logger as SimpleActor<*>?,
                version as FirstFrameListener?,
                p0 as Throwable?,
            )
            else -> return Transformations.a(
                module,
                logger as Ref.ObjectRef<*>?,
                version as MediatorLiveData<*>?,
                p0,
            )
        }
    }
}
