package com.qq.wx.offlinevoice.synthesizer;

/**
 * Stateless result, shared as a single instance.
 */
public final class DelayedResult extends SynthesisResult {
    public static final com.qq.wx.offlinevoice.synthesizer.DelayedResult INSTANCE = new DelayedResult();

}
