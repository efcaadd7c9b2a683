package com.qq.wx.offlinevoice.synthesizer;

/**
 * Stateless result, shared as a single instance.
 */
public final class SuccessResult extends SynthesisResult {
    public static final com.qq.wx.offlinevoice.synthesizer.SuccessResult INSTANCE = new SuccessResult();

}
