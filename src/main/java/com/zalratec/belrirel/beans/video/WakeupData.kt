/*
 * Gson model grouping app info, a feedback list and user info.
 */
package com.zalratec.belrirel.beans.video

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Defaults on every field give Gson a no-arg constructor, so missing keys keep them.
 */
data class WakeupData(
    @SerializedName("app")
    val app: App = App(),
    @SerializedName("feedback")
    val feedback: List<Feedback> = listOf(),
    @SerializedName("user")
    val user: User = User()
) : Serializable
