/*
 * Holds a playlet feedback report for Gson serialization; only videoId is optional and defaults to
 * null.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

data class PlayletFeedbackRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("videoId")
    val videoId: String? = null,
    @SerializedName("reportType")
    val reportType: String,
    @SerializedName("description")
    val description: String
)
