/*
 * Display catalog of TTS voices in three lists (preset, x4 and legacy), where each entry pairs a
 * voice id with a name string and an icon. findVoice searches the lists in that order and returns
 * the first entry whose id matches. isKnownVoice and toLegacyVoice classify ids through the name
 * sets that VoiceUtilsKt checks.
 */
package com.zalratec.belrirel.hearing;

import com.listenxs.txsplayer.R;

import java.util.List;

public abstract class VoiceCatalog {
    public static final List<VoiceUi> presetVoices = kotlin.collections.CollectionsKt.listOf(new VoiceUi[]{new VoiceUi("MALE1", R.string.str_male_anchor, R.mipmap.ic_male1_new), new VoiceUi("MALE2", R.string.str_vibrant_man, R.mipmap.ic_male2_new), new VoiceUi("FEMALE1", R.string.str_lively_woman, R.mipmap.ic_female1_new), new VoiceUi("FEMALE2", R.string.str_female_anchor, R.mipmap.ic_female2_new)});
    public static final List<VoiceUi> x4Voices = kotlin.collections.CollectionsKt.listOf(new VoiceUi[]{new VoiceUi("x4_mingge", R.string.str_thick_man, R.mipmap.ic_mingge), new VoiceUi("x4_qianxue", R.string.str_intellectual_woman, R.mipmap.ic_qianxue), new VoiceUi("x4_yifei", R.string.str_sweet_beauty, R.mipmap.ic_yifei), new VoiceUi("x4_guanshan", R.string.str_mature_man, R.mipmap.ic_guanshan), new VoiceUi("x2_xiaoyue", R.string.str_cantonese_xiaoyue, R.mipmap.ic_xiaoyue)});
    /**
     * The first three legacy ids come from OfflineVoiceNames, so they are whatever Speaker
     * returned for its model names at class load.
     */
    public static final List<VoiceUi> legacyVoices = kotlin.collections.CollectionsKt.listOf(new VoiceUi[]{new VoiceUi(OfflineVoiceNames.male1OfflineModel, R.string.str_male_anchor, R.mipmap.ic_male1), new VoiceUi(OfflineVoiceNames.male2OfflineModel, R.string.str_vibrant_man, R.mipmap.ic_male2), new VoiceUi(OfflineVoiceNames.female1OfflineModel, R.string.str_lively_woman, R.mipmap.ic_female1), new VoiceUi("qianxue", R.string.str_intellectual_woman, R.mipmap.ic_qianxue), new VoiceUi("chaoge", R.string.str_mature_man, R.mipmap.ic_guanshan)});

    /**
     * The catalog entry of a voice id, looked up in the preset, x4 and legacy lists in turn.
     */
    public static final VoiceUi findVoice(String id) {
        // If an id appears in more than one list, the earliest list wins.
        for (List list : new List[]{presetVoices, x4Voices, legacyVoices}) {
            for (Object voice : list) {
                // A null id is passed to equals and matches no entry, so the method returns null.
                if (((VoiceUi) voice).getId().equals(id)) {
                    return (VoiceUi) voice;
                }
            }
        }
        return null;
    }

    /**
     * True only for ids in the preset or x4 sets; legacy ids and offline model names count as
     * unknown.
     */
    public static final boolean isKnownVoice(String str) {
        return VoiceUtilsKt.isPresetVoice(str) || VoiceUtilsKt.isX4Voice(str);
    }

    // Maps an x4 voice to the legacy voice of the same kind; null for other voices.
    public static final String toLegacyVoice(String str) {
        String legacyName;
        boolean isX4Voice;
        isX4Voice = VoiceUtilsKt.isX4Voice(str);
        if (!isX4Voice) {
            return null;
        }
        // x4_qianxue, x4_yifei and x2_xiaoyue map to qianxue, while x4_mingge and x4_guanshan map
        // to chaoge.
        legacyName = "qianxue";
        if (!"x4_qianxue".equals(str) && !"x4_yifei".equals(str) && !"x2_xiaoyue".equals(str)) {
            legacyName = "chaoge";
        }
        return legacyName;
    }
}
