/*
 * Fixed set of legacy voice ids, qianxue and chaoge, that isLegacyVoice checks against.
 */
package com.zalratec.belrirel.hearing;

import java.util.Set;

public abstract class LegacyVoiceNames {
    public static final Set legacyVoiceNames = kotlin.collections.SetsKt.setOf(new String[]{"qianxue", "chaoge"});
}
