package com.qq.wx.offlinevoice.synthesizer

import java.io.File

/**
 * AppLogger 初始化参数。
 */
data class AppLoggerConfig(
    val enableConsole: Boolean = true,
    val enableFile: Boolean = false,
    val minLevel: Level = Level.DEBUG,
    val tagPrefix: String = "",
    val includeThread: Boolean = true,
    val includeProcessId: Boolean = false,
    val timeFormat: String? = "yyyy-MM-dd HH:mm:ss.SSS",
    val fileChannelCapacity: Int = 2048,
    val logDir: File? = null,
    val autoHookUncaughtException: Boolean = false
)
