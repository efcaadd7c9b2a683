package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 批量状态 - 单个视频批量项
 */
data class VideoBatchItem(
    @SerializedName("id")
    val videoId: String = "",
    @SerializedName("video_id")
    val episodeId: String = "",
    @SerializedName("like_count")
    val likeCount: Int = 0,
    @SerializedName("view_count")
    val viewCount: Int = 0,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("is_liked")
    val isLiked: Boolean = false
)
