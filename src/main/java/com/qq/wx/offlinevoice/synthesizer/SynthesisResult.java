package com.qq.wx.offlinevoice.synthesizer;

/**
 * Common base type for the results.
 */
public abstract class SynthesisResult {
}
