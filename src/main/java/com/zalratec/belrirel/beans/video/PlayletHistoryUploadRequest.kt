/*
 * Wraps history upload records under the JSON key records; empty by default.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

data class PlayletHistoryUploadRequest(
    @SerializedName("records")
    val records: List<PlayletHistoryUploadRecord> = emptyList()
)
