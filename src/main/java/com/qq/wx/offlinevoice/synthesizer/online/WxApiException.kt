package com.qq.wx.offlinevoice.synthesizer.online

/**
 * 网页接口异常。
 */
class WxApiException(val errorCode: Int, override val message: String) : Exception(message) {
    /** 错误码 -13 表示 token 失效。 */
    val isTokenInvalid: Boolean get() = errorCode == -13
}
