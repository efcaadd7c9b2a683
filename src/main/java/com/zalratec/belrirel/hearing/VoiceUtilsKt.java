/*
 * Membership tests that classify a voice id against the fixed name sets.
 */
package com.zalratec.belrirel.hearing;

import com.qq.wx.offlinevoice.synthesizer.Speaker;

public abstract class VoiceUtilsKt {
    /**
     * Null or empty ids are never offline. Otherwise the three cached model names are tried first,
     * and Speaker.Companion.isOfflineModel decides the rest.
     */
    public static final boolean isOfflineVoice(String str) {
        boolean isOfflineModel;
        if (str == null || str.length() == 0) {
            return false;
        }
        if (OfflineVoiceNames.offlineModels.contains(str)) {
            return true;
        }
        isOfflineModel = Speaker.Companion.isOfflineModel(str);
        return isOfflineModel;
    }

    public static final boolean isLegacyVoice(String str) {
        // The id goes straight to the set lookup, so a null id just returns false.
        return kotlin.collections.CollectionsKt.contains(LegacyVoiceNames.legacyVoiceNames, str);
    }

    public static final boolean isPresetVoice(String str) {
        return kotlin.collections.CollectionsKt.contains(PresetVoiceNames.presetVoiceNames, str);
    }

    public static final boolean isX4Voice(String str) {
        return kotlin.collections.CollectionsKt.contains(X4VoiceNames.x4VoiceNames, str);
    }
}
