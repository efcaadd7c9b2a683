/*
 * Serializable key-and-title pair mapped by Gson, both fields empty strings by default.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Feedback(
    @SerializedName("key") val key: String = "",
    @SerializedName("title") val title: String = ""
) : Serializable
