/*
 * Plain data holder pairing an episode number with its id and title.
 */
package com.zalratec.belrirel.video

data class IndexedEpisode(
    val episodeNumber: Int,
    val episodeId: String,
    val title: String
)
