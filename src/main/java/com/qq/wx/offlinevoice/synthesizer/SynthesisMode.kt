package com.qq.wx.offlinevoice.synthesizer

/**
 * 一句话是在线合成还是离线合成的。
 */
enum class SynthesisMode {
    ONLINE,
    OFFLINE
}
