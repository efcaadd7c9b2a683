package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 视频剧集信息
 */
data class VideoEpisodeItem(
    @SerializedName("episode_id")
    val episodeId: String = "",
    @SerializedName("title")
    val title: String = ""
)
