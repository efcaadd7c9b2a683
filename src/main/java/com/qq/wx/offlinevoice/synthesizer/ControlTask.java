package com.qq.wx.offlinevoice.synthesizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posts a sentence-end event for the id and text while the synthesizer is active. Every variant
 * does the same thing, so the variant value changes nothing in the outcome.
 */
public final class ControlTask implements Function0 {
    public final int variant;
    public final int id;
    public final com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer synthesizer;
    public final String text;

    public ControlTask(com.qq.wx.offlinevoice.synthesizer.TtsSynthesizer synthesizer, int id, String text, int variant) {
        this.variant = variant;
        this.synthesizer = synthesizer;
        this.id = id;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                boolean active = this.synthesizer.isActive();
                Unit unit = Unit.INSTANCE;
                if (active) {
                    this.synthesizer.dispatchEvent(new InternalSentenceEnd(this.id, this.text));
                }
                return unit;
            case 1:
                boolean active2 = this.synthesizer.isActive();
                Unit unit2 = Unit.INSTANCE;
                if (active2) {
                    this.synthesizer.dispatchEvent(new com.qq.wx.offlinevoice.synthesizer.InternalSentenceEnd(this.id, this.text));
                }
                return unit2;
            case 2:
                boolean active3 = this.synthesizer.isActive();
                Unit unit3 = Unit.INSTANCE;
                if (active3) {
                    this.synthesizer.dispatchEvent(new com.qq.wx.offlinevoice.synthesizer.InternalSentenceEnd(this.id, this.text));
                }
                return unit3;
            default:
                boolean active4 = this.synthesizer.isActive();
                Unit unit4 = Unit.INSTANCE;
                if (active4) {
                    this.synthesizer.dispatchEvent(new com.qq.wx.offlinevoice.synthesizer.InternalSentenceEnd(this.id, this.text));
                }
                return unit4;
        }
    }
}
