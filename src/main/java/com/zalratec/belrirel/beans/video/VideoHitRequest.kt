package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 视频点赞请求
 */
data class VideoHitRequest(
    @SerializedName("action")
    val action: Boolean // true: 点赞, false: 取消点赞
)
