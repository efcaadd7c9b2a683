package com.zalratec.belrirel.beans.video

import java.io.Serializable

/**
 * 收藏状态
 */
data class PlayletFavoriteState(
    val videoId: String,
    val title: String,
    val coverUrl: String,
    val description: String,
    val totalEpisodes: Int,
    val lastEpisodeNumber: Int = 1,
    val lastPositionMs: Long = 0L,
    val collectTime: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
) : Serializable
