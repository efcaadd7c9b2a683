/*
 * Gson model for one remote favorite; JSON id fills videoId, and video_id fills episodeNumber.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent keep those defaults, such as
 * episodeNumber 1.
 */
data class PlayletFavoriteRemoteItem(
    @SerializedName("id")
    val videoId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("faceImg")
    val coverUrl: String? = null,
    @SerializedName("update_at")
    val updateAt: Long = 0L,
    @SerializedName("video_id")
    val episodeNumber: Int = 1,
    @SerializedName("video_time")
    val videoTime: Int = 0,
    @SerializedName("video_count")
    val totalEpisodes: Int = 0,
    @SerializedName("deleted")
    val deleted: Boolean = false,
)
