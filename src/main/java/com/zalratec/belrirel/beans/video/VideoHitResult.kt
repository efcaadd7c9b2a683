package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 视频点赞响应
 */
data class VideoHitResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: VideoHitResponse = VideoHitResponse(),
    @SerializedName("msg")
    val msg: String = ""
)
