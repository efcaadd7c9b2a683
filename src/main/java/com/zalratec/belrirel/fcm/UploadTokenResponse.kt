/*
 * Parses the server's reply to a token upload; codes 0 and 200 both count as success.
 */
package com.zalratec.belrirel.fcm

import com.google.gson.annotations.SerializedName

data class UploadTokenResponse(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg" ) val msg : String? = null,
) {
    fun isSuccess(): Boolean = code == 0 || code == 200
}
