/*
 * Gson-parsed favorite sync reply with a code, a message and a payload.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * data is kept as a raw JsonElement and is null if absent.
 */
data class PlayletFavoriteSyncResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: JsonElement? = null
)
