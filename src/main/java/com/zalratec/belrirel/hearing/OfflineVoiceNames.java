/*
 * Offline model names of three Speaker constants, read once when the class loads. The set of those
 * names backs isOfflineVoice, and the single names head the legacy voice catalog.
 */
package com.zalratec.belrirel.hearing;

import com.qq.wx.offlinevoice.synthesizer.Speaker;

import java.util.Set;

public abstract class OfflineVoiceNames {

    public static final String male1OfflineModel = Speaker.MALE1.getOfflineModelName();
    public static final String male2OfflineModel = Speaker.MALE2.getOfflineModelName();
    public static final String female1OfflineModel = Speaker.FEMALE1.getOfflineModelName();
    public static final Set offlineModels = kotlin.collections.SetsKt.setOf(new String[]{male1OfflineModel, male2OfflineModel, female1OfflineModel});

    static {
        kotlin.collections.SetsKt.setOf(new String[]{male2OfflineModel, female1OfflineModel});
    }
}
