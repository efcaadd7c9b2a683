/*
 * Serializable app metadata mapped by Gson from snake_case JSON keys: two titles, a URL, and a
 * version code and name, all strings defaulting to empty.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppInfo(
    @SerializedName("main_title") val mainTitle: String = "",
    @SerializedName("sub_title") val subTitle: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("ver_code") val verCode: String = "",
    @SerializedName("ver_name") val verName: String = ""
) : Serializable
