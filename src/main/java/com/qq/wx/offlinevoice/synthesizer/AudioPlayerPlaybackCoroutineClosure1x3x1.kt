/*
 * Forwards each successfully received Control to the owner's dispatchControl; a closed or failed
 * channel result gives null and is skipped.
 */
package com.qq.wx.offlinevoice.synthesizer

import kotlinx.coroutines.channels.ChannelResult

internal class AudioPlayerPlaybackCoroutineClosure1x3x1(private val owner: PlaybackOwner) : suspend (ChannelResult<Control>) -> Unit {
    override suspend fun invoke(result: ChannelResult<Control>) {
        val control = result.getOrNull() ?: return
        owner.dispatchControl(control)
    }
}
