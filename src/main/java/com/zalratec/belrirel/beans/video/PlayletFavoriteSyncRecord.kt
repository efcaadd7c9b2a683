/*
 * Gson body holding one favorite's episode and playback time for syncing.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * "id" carries videoId and "video_id" carries episodeNumber; deleted defaults to null.
 */
data class PlayletFavoriteSyncRecord(
    @SerializedName("id")
    val videoId: String = "",
    @SerializedName("video_time")
    val videoTime: Int = 0,
    @SerializedName("video_id")
    val episodeNumber: Int = 1,
    @SerializedName("deleted")
    val deleted: Boolean? = null
)
