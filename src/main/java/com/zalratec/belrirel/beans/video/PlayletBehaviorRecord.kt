/*
 * Holds one playback behavior event as a Gson-mapped record; every field has a default, so a
 * record can be built with any fields left out.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Property names differ from their JSON keys: videoId is sent as "id" and episodeId as "video_id".
 */
data class PlayletBehaviorRecord(
    @SerializedName("id")
    val videoId: String = "",
    @SerializedName("video_id")
    val episodeId: String = "",
    @SerializedName("action_type")
    val actionType: String = "",
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("source")
    val source: String = "",
    @SerializedName("timestamp")
    val timestamp: Long = 0L
) : Serializable
