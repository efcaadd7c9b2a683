/*
 * Fixed set of preset voice ids, MALE1, MALE2, FEMALE1 and FEMALE2, that isPresetVoice checks
 * against.
 */
package com.zalratec.belrirel.hearing;

import java.util.Set;

public abstract class PresetVoiceNames {
    public static final Set presetVoiceNames = kotlin.collections.SetsKt.setOf(new String[]{"MALE1", "MALE2", "FEMALE1", "FEMALE2"});
}
