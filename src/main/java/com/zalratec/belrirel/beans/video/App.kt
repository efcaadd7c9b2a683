/*
 * Serializable app payload whose JSON keys map through Gson to app info, a guide-star flag and
 * share info.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class App(
    @SerializedName("appInfo") val appInfo: AppInfo = AppInfo(),
    @SerializedName("guideStar") val guideStar: Boolean = false,
    @SerializedName("shareInfo") val shareInfo: ShareInfo = ShareInfo()
) : Serializable
