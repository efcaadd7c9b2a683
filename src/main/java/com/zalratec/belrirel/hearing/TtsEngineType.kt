package com.zalratec.belrirel.hearing

/**
 * 朗读引擎：AAR 为微信离线/在线发音人，XUNFEI 为讯飞发音人。
 */
enum class TtsEngineType {
    AAR,
    XUNFEI
}
