package com.zalratec.belrirel.beans.video

import java.io.Serializable

/**
 * 短剧详情页的数据模型。
 */
data class PlayletDetailState(

    val videoId: String,

    val title: String,

    val coverUrl: String,

    val description: String,

    val totalEpisodes: Int,

    val isFavorite: Boolean = false,

    val currentEpisodeNumber: Int = 1,

    val currentPositionMs: Long = 0L,

    val episodes: List<PlayletEpisodeUi> = emptyList()
) : Serializable
