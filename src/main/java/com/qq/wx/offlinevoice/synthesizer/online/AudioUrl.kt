package com.qq.wx.offlinevoice.synthesizer.online

/**
 * 接口响应：音频的 URL。
 */
data class AudioUrl(val url: String) : ApiResponse()
