/*
 * One recommended video, filled by Gson from a JSON entry whose keys map through SerializedName,
 * so "id" lands in videoId.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys leave empty values.
 */
data class RecommendItem(
    @SerializedName("id")
    val videoId: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("faceImg")
    val faceImg: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("video_count")
    val videoCount: Int = 0,
    @SerializedName("score")
    val score: String = "",
    @SerializedName("classify")
    val classify: List<String> = emptyList(),
    @SerializedName("tags")
    val tags: List<String> = emptyList()
)
