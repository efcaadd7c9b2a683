package com.zalratec.belrirel.beans.video

import java.io.Serializable

/**
 * 短剧详情的业务结果。
 */
data class PlayletDetailResult(

    val videoId: String,

    val sourceVideoId: String,

    val lastRecommendedVideoId: String,

    val episodeNumber: Int,

    val episodeId: String,

    val positionMs: Long,

    val durationMs: Long,

    val isLiked: Boolean,

    val likeCount: Int,

    /**
     * 是否允许按 source 级进度回退恢复。
     */
    val useSourceProgressFallback: Boolean = false
) : Serializable
