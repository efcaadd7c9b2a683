package com.qq.wx.offlinevoice.synthesizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posts a sentence-start event with no voice name. Variant 0 uses offline mode; every other
 * variant uses online mode.
 */
public final class SynthesizeModeTask implements Function0 {
    public final int variant;
    public final int id;
    public final com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer synthesizer;
    public final String text;
    public final com.qq.wx.offlinevoice.synthesizer.SpeechSegment params;

    public SynthesizeModeTask(com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer synthesizer, int id, String text, com.qq.wx.offlinevoice.synthesizer.SpeechSegment synthesisSegment, int variant) {
        this.variant = variant;
        this.synthesizer = synthesizer;
        this.id = id;
        this.text = text;
        this.params = synthesisSegment;
    }

    @Override
    public final Object invoke() {
        boolean active;
        // The variant is fixed by the constructor and only selects the mode reported.
        switch (this.variant) {
            case 0:
                active = this.synthesizer.isActive();
                if (active) {
                    this.synthesizer.dispatchEvent(new InternalSentenceStart(this.id, this.text, SynthesisMode.OFFLINE, this.params.getStartOffset(), this.params.getEndOffset(), null));
                }
                return Unit.INSTANCE;
            case 1:
                active = this.synthesizer.isActive();
                if (active) {
                    this.synthesizer.dispatchEvent(new com.qq.wx.offlinevoice.synthesizer.InternalSentenceStart(this.id, this.text, com.qq.wx.offlinevoice.synthesizer.SynthesisMode.ONLINE, this.params.getStartOffset(), this.params.getEndOffset(), null));
                }
                return Unit.INSTANCE;
            default:
                active = this.synthesizer.isActive();
                if (active) {
                    this.synthesizer.dispatchEvent(new com.qq.wx.offlinevoice.synthesizer.InternalSentenceStart(this.id, this.text, com.qq.wx.offlinevoice.synthesizer.SynthesisMode.ONLINE, this.params.getStartOffset(), this.params.getEndOffset(), null));
                }
                return Unit.INSTANCE;
        }
    }
}
