package com.zalratec.belrirel.hearing;

import com.qq.wx.offlinevoice.synthesizer.TtsPlaybackState;

/**
 * Ordinal-to-case table for TTS playback states, 1..4; unlisted states map to 0.
 */
public abstract class TtsPlaybackStateSwitchMap {
    public static final int[] $SwitchMap$com$qq$wx$offlinevoice$synthesizer$TtsPlaybackState;

    static {
        int[] iArr = new int[TtsPlaybackState.values().length];
        try {
            iArr[TtsPlaybackState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TtsPlaybackState.PLAYING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TtsPlaybackState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TtsPlaybackState.BUFFERING.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$qq$wx$offlinevoice$synthesizer$TtsPlaybackState = iArr;
    }
}
