package com.qq.wx.offlinevoice.synthesizer.online

/**
 * 接口响应的公共父类。
 */
abstract class ApiResponse
