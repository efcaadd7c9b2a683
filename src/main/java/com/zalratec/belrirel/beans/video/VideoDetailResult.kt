package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 视频详情接口响应
 */
data class VideoDetailResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: VideoDetailResponse = VideoDetailResponse(),
    @SerializedName("msg")
    val msg: String = ""
)
