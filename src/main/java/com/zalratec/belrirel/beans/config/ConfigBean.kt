package com.zalratec.belrirel.beans.config

/**
 * 配置对象
 */
data class ConfigBean (
    val code:Int = 0,
    val msg:String = "",
    val data:String = ""
)
