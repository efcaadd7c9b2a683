package com.qq.wx.offlinevoice.synthesizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posts a sentence-start event in offline mode carrying the voice name, but only while the
 * synthesizer reports itself active.
 */
public final class OfflineSynthesizeTask implements Function0 {
    public final com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer synthesizer;

    public final int id;

    public final String text;

    public final com.qq.wx.offlinevoice.synthesizer.SpeechSegment params;

    public final String voiceName;

    public OfflineSynthesizeTask(com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer synthesizer, int id, String text, com.qq.wx.offlinevoice.synthesizer.SpeechSegment synthesisSegment, String voiceName) {
        this.synthesizer = synthesizer;
        this.id = id;
        this.text = text;
        this.params = synthesisSegment;
        this.voiceName = voiceName;
    }

    @Override
    public final Object invoke() {
        boolean active;
        com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer synthesizer = this.synthesizer;
        active = synthesizer.isActive();
        // When the synthesizer is inactive nothing is dispatched and the task still returns Unit.
        if (active) {
            synthesizer.dispatchEvent(new InternalSentenceStart(this.id, this.text, SynthesisMode.OFFLINE, this.params.getStartOffset(), this.params.getEndOffset(), this.voiceName));
        }
        return Unit.INSTANCE;
    }
}
