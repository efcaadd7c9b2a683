/*
 * Keeps a detail playlist's source video ID, last recommended video ID, dramas and a flattened
 * episode list.
 */
package com.zalratec.belrirel.beans.video

import java.io.Serializable

data class PlayletDetailPlaylistState(
    val sourceVideoId: String,
    val lastRecommendedVideoId: String = "",
    val dramas: List<PlayletPlaylistDrama> = emptyList(),
    val flattenedEpisodes: List<PlayletDisplayEpisodeUi> = emptyList(),
) : Serializable
