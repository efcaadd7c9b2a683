/*
 * Parsed history-upload response; data stays a raw JsonElement, so any JSON shape, or none, is
 * accepted.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class PlayletHistoryUploadResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: JsonElement? = null
)
