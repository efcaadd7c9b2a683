/*
 * Fixed set of x4 voice ids, including x2_xiaoyue, that isX4Voice and toLegacyVoice check against.
 */
package com.zalratec.belrirel.hearing;

import java.util.Set;

public abstract class X4VoiceNames {
    public static final Set x4VoiceNames = kotlin.collections.SetsKt.setOf(new String[]{"x4_mingge", "x4_qianxue", "x4_yifei", "x4_guanshan", "x2_xiaoyue"});
}
