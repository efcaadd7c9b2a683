/*
 * One watch-history record to upload; every field has a default value.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * Keys differ from names: videoId serializes as id, episodeId as video_id.
 */
data class PlayletHistoryUploadRecord(
    @SerializedName("id")
    val videoId: String = "",
    @SerializedName("video_id")
    val episodeId: String = "",
    @SerializedName("progress")
    val progress: Int = 1,
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("index")
    val index: Int = 1,
    @SerializedName("is_completed")
    val isCompleted: Boolean = false
)
