/*
 * One history-shelf entry pairing a video's title, cover and episode count with saved episode
 * progress.
 */
package com.zalratec.belrirel.beans.video

data class PlayletHistoryShelfItem(
    val videoId: String,
    val title: String,
    val coverUrl: String,
    val totalEpisodes: Int,
    val episodeNumber: Int,
    val episodeId: String,
    val positionMs: Long,
    val durationMs: Long,
    val updatedAt: Long
)
