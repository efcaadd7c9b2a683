// Stand-in for the WeChat offline-voice PcmBlock: decoded 16-bit PCM of one text.
package com.qq.wx.offlinevoice.synthesizer;

public class PcmBlock {

    public final short[] samples;

    public final int sampleRate;

    public PcmBlock(short[] samples, int sampleRate) {
        this.samples = samples;
        this.sampleRate = sampleRate;
    }
}
