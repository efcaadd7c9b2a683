package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 用户信息
 */
data class User(
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    @SerializedName("device_id")
    val deviceId: String = "",
    val gender: String = "",
    val id: Int = 0,
    @SerializedName("is_new")
    val isNew: Boolean = false,
    val language: String = "",
    @SerializedName("network_type")
    val networkType: String = "",
    val region: String? = null
) : Serializable
