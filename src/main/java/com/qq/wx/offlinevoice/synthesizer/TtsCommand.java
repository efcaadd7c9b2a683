package com.qq.wx.offlinevoice.synthesizer;

/**
 * Common base type for the commands.
 */
public abstract class TtsCommand {
}
