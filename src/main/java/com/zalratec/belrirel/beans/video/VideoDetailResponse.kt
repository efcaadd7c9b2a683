package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 剧集详情响应
 */
data class VideoDetailResponse(
    @SerializedName("id")
    val videoId: String = "",
    val title: String = "",
    val faceImg: String = "",
    val description: String = "",
    val sex: String = "",
    @SerializedName("video_count")
    val videoCount: Int = 0,
    val score: String = "",
    val classify: List<String> = emptyList(),
    val tags: List<String> = emptyList(),
    val actor: String = "",
    @SerializedName("share_text")
    val shareText: String = "",
    val items: List<VideoEpisodeItem> = emptyList()
)
