/*
 * Wraps a recommendation page in the response envelope with a numeric code and message.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

data class RecommendResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: RecommendResponse = RecommendResponse(),
    @SerializedName("msg")
    val msg: String = ""
)
