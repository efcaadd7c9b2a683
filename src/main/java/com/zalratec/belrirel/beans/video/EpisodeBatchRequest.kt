/*
 * Gson-mapped batch of video ids under the key video_ids, empty by default.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

data class EpisodeBatchRequest(
    @SerializedName("video_ids") val videoIds: List<String> = emptyList()
)
