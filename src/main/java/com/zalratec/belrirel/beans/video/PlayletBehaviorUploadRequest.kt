/*
 * Wraps behavior records under the "behaviors" JSON key as one upload body, empty by default.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlayletBehaviorUploadRequest(
    @SerializedName("behaviors")
    val behaviors: List<PlayletBehaviorRecord> = emptyList()
) : Serializable
