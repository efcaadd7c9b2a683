/*
 * Share settings parsed by Gson: a name, text, URL and type, plus a deep-link scheme and its
 * timeout.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so it can go through Java object serialization.
 */
data class ShareInfo(
    @SerializedName("deepLinkScheme")
    val deepLinkScheme: String = "",
    @SerializedName("deepLinkTimeout")
    val deepLinkTimeout: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("url")
    val url: String = ""
) : Serializable
