package com.qq.wx.offlinevoice.synthesizer

/**
 * 日志级别，priority 越大越重要。
 */
enum class Level(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    WTF(7),
    NONE(Int.MAX_VALUE)
}
