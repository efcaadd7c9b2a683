/*
 * Function object that copies each episode with the given selectedEpisodeNumber and selected flag,
 * so it can be passed straight to map over an episode list.
 */
package com.zalratec.belrirel.video

import com.zalratec.belrirel.beans.video.PlayletEpisodeUi

/** 为每一集写入当前选中的集数和选中状态。 */
class EpisodeSelectionMapper(
    val episodeNumber: Int,
    val selected: Boolean
) : (PlayletEpisodeUi) -> PlayletEpisodeUi {
    override fun invoke(episode: PlayletEpisodeUi): PlayletEpisodeUi =
        episode.copy(selectedEpisodeNumber = episodeNumber, selected = selected)
}
