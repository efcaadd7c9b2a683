/*
 * Gson response envelope holding code, msg and a data list of favorite items, each defaulting when
 * absent.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

data class PlayletFavoriteRemoteResult(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String = "",
    @SerializedName("data")
    val data: List<PlayletFavoriteRemoteItem> = emptyList(),
)
