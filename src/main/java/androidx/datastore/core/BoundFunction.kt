package androidx.datastore.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData


import kotlin.jvm.internal.Ref

// Callback bound to a function and two captured values; [token] selects the target.
class BoundFunction(
    @JvmField val module: Function1<Any?, Any?>,
    @JvmField val logger: Any?,
    @JvmField val version: Any?,
    @JvmField val token: Int,
) : Function1<Any?, Any?> {
    /**
     * Token 0 is SimpleActor's completion handler, handing p0 as the Throwable to module; every
     * other token is LiveData.switchMap's source observer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (token) {
            0 -> {
                // logger is the actor and version its undelivered-message handler; the actor's
                // message queue is private, so only the completion callback can be run.
                return module(p0 as Throwable?)
            }
            else -> {
                val current = logger as Ref.ObjectRef<LiveData<Any?>?>
                val result = version as MediatorLiveData<Any?>
                val newLiveData = module(p0) as LiveData<Any?>?
                if (current.element !== newLiveData) {
                    current.element?.let { result.removeSource(it) }
                    current.element = newLiveData
                    newLiveData?.let { result.addSource(it) { y -> result.value = y } }
                }
                return Unit
            }
        }
    }
}
