package com.qq.wx.offlinevoice.synthesizer

/**
 * Common base type for the events.
 */
abstract class TtsEvent
