/*
 * Gson wrapper that sends favorite sync records under "records", empty by default.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

data class PlayletFavoriteSyncRequest(
    @SerializedName("records")
    val records: List<PlayletFavoriteSyncRecord> = emptyList()
)
