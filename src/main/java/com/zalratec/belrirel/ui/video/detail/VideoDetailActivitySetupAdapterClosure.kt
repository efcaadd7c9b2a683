/*
 * Function object for the adapter setup that passes each episode to the activity's shouldSkipCover
 * and returns its answer.
 */
package com.zalratec.belrirel.ui.video.detail

import com.zalratec.belrirel.beans.video.PlayletDisplayEpisodeUi

internal class VideoDetailActivitySetupAdapterClosure(
    private val receiver: VideoDetailActivity
) : (PlayletDisplayEpisodeUi) -> Boolean {
    override fun invoke(episodeUi: PlayletDisplayEpisodeUi): Boolean = receiver.shouldSkipCover(episodeUi)
}
