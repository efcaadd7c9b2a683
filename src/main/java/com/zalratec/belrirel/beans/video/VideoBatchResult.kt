package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * 批量状态结果
 */
data class VideoBatchResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: List<VideoBatchItem> = emptyList(),
    @SerializedName("msg")
    val msg: String = ""
)
