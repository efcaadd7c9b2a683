package com.zalratec.belrirel.hearing;

/**
 * Maps enum ordinals to switch case numbers; 0 means no case. A missing constant is skipped rather
 * than failing class init.
 */
public abstract class TtsEngineTypeSwitchMap {
    public static final int[] $SwitchMap$com$reader$belrirel$hearing$TtsEngineType;

    static {
        int[] iArr = new int[TtsEngineType.values().length];
        try {
            iArr[TtsEngineType.AAR.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TtsEngineType.XUNFEI.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$reader$belrirel$hearing$TtsEngineType = iArr;
    }
}
