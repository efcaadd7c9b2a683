/*
 * Error cases for video loading, each an Exception that may carry an underlying cause. BatchEmpty
 * is one shared instance with no cause. The other cases are classes, so each instance can wrap its
 * own cause.
 */
package com.zalratec.belrirel.video

sealed class PlayletVideoLoadError(cause: Throwable? = null) : Exception() {
    init {
        // The superclass is built without a cause, so this single initCause call succeeds. A later
        // initCause on the same instance would throw IllegalStateException.
        cause?.let(::initCause)
    }

    object BatchEmpty : PlayletVideoLoadError()

    class DetailFailed(cause: Throwable? = null) : PlayletVideoLoadError(cause)

    class BatchFailed(cause: Throwable? = null) : PlayletVideoLoadError(cause)

    class Playback(cause: Throwable? = null) : PlayletVideoLoadError(cause)

    class NetworkPlayback(cause: Throwable? = null) : PlayletVideoLoadError(cause)

    class DecodePlayback(cause: Throwable? = null) : PlayletVideoLoadError(cause)
}
