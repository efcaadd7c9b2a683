package com.qq.wx.offlinevoice.synthesizer;

/**
 * Source of the current playback position.
 */
public abstract class AudioClock {
    public abstract long currentPosition();

}
