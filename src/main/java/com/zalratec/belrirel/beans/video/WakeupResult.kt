/*
 * Response wrapper pairing a status code and message with WakeupData.
 */
package com.zalratec.belrirel.beans.video

data class WakeupResult(
    val code: Int,
    val `data`: WakeupData,
    val msg: String
)
