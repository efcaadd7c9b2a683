/*
 * Gson body serialized as update_time and ids, defaulting to 0 and an empty list.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

data class PlayletFavoriteCheckoutRequest(
    @SerializedName("update_time")
    val updateTime: Long = 0L,
    @SerializedName("ids")
    val ids: List<String> = emptyList(),
)
