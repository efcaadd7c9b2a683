package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 点赞响应数据
 */
data class VideoHitResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("video_id")
    val videoId: String = "",
    @SerializedName("action")
    val isLiked: Boolean = false,
    @SerializedName("like_count")
    val likeCount: Int = 0,
    @SerializedName("view_count")
    val viewCount: Int = 0
)
