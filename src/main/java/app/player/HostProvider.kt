/*
 * Wraps a preload adapter as a FunctionAdapter whose delegate is a reference to that adapter's
 * resolvePlaybackMediaSource. equals and hashCode both go through the delegate, so two providers
 * are equal when their references compare equal. Each getFunctionDelegate call builds a new
 * reference object.
 */
package app.player

import com.zalratec.video.playerkit.ui.host.BasePreloadMediaAdapter

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

class HostProvider(val adapter: BasePreloadMediaAdapter<*>) : FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is HostProvider) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    // Reference to adapter::resolvePlaybackMediaSource
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(
            1,
            adapter,
            BasePreloadMediaAdapter::class.java,
            "resolvePlaybackMediaSource",
            "resolvePlaybackMediaSource(Lcom/zalratec/video/playerkit/api/model/PlaybackItem;)Lcom/zalratec/video/playerkit/media3/controller/ResolvedPlaybackMediaSource;",
            0
        )
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
