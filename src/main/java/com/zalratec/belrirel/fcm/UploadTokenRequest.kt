package com.zalratec.belrirel.fcm

import com.google.gson.annotations.SerializedName

/**
 * 上报 FCM token 给远程端
 *
 * @param token        Firebase FCM 注册 token
 * @param packageName  应用包名
 * @param deviceId     设备唯一标识
 */
data class UploadTokenRequest private constructor(
    @SerializedName("token"        ) val token      : String,
    @SerializedName("package_name" ) val packageName: String?,
    @SerializedName("platform"     ) val platform   : String,
    @SerializedName("device_id"    ) val deviceId   : String?,
) {
    /**
     * Public constructor fixes platform to "Android", so callers cannot set it; the primary
     * constructor stays private so every request carries that value.
     */
    constructor(token: String, packageName: String?, deviceId: String?) :
        this(token, packageName, "Android", deviceId)
}
