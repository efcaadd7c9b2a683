/*
 * Exposes the TtsCache companion object as a constant on an interface.
 */
package com.qq.wx.offlinevoice.synthesizer.cache;

public interface TtsCacheHolder {
    TtsCache.Companion instance = TtsCache.Companion;
}
