package com.zalratec.belrirel.beans.video

/**
 * 书架展示数据
 */
data class PlayletFavoriteShelfItem(
    val videoId: String,
    val title: String,
    val coverUrl: String,
    val totalEpisodes: Int,
    val lastEpisodeNumber: Int,
    val lastPositionMs: Long,
    val collectTime: Long,
    val updatedAt: Long,
    val isPinned: Boolean,
    val isUpdated: Boolean
)
