package com.qq.wx.offlinevoice.synthesizer

/**
 * The first synthesis error of a loop, reported once the loop ends.
 */
data class SynthesisErrorInfo(
    val errorMessage: String,
    val errorCode: Int?
)
