/*
 * Holds an upload reply: a numeric code, a message, and a data payload kept as raw JsonElement,
 * null when absent.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlayletBehaviorUploadResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: JsonElement? = null
) : Serializable
