/*
 * Holds three lookup tables that turn enum ordinals into fixed case numbers for switch statements
 * over RecommendCardRetryMode, RecommendPageErrorState and RecommendCardErrorType. Each array is
 * sized to the enum's current number of values and filled once in the static initializer. A switch
 * reads table[value.ordinal()] and branches on the stored number.
 */
package com.zalratec.belrirel.ui.fragment;

import com.zalratec.belrirel.beans.video.RecommendCardErrorType;
import com.zalratec.belrirel.beans.video.RecommendCardRetryMode;
import com.zalratec.belrirel.beans.video.RecommendPageErrorState;

/**
 * 推荐页相关枚举的 switch 映射表。
 */
public abstract class RecommendSwitchMap {
    /**
     * Indexed by ordinal, with None=1, RetryPlay=2 and Refetch=3. Any constant not listed stays 0,
     * which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$reader$belrirel$beans$video$RecommendCardRetryMode;
    public static final int[] $SwitchMap$com$reader$belrirel$beans$video$RecommendPageErrorState;
    public static final int[] $SwitchMap$com$reader$belrirel$beans$video$RecommendCardErrorType;

    static {
        int[] retryModes = new int[RecommendCardRetryMode.values().length];
        try {
            // NoSuchFieldError is caught for each entry separately, so a constant missing at
            // runtime only leaves its slot at 0 and class initialization still succeeds.
            retryModes[RecommendCardRetryMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            retryModes[RecommendCardRetryMode.RetryPlay.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            retryModes[RecommendCardRetryMode.Refetch.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$reader$belrirel$beans$video$RecommendCardRetryMode = retryModes;
        int[] errorStates = new int[RecommendPageErrorState.values().length];
        try {
            // Network=1, ResolveFailed=2 and Empty=3, each set at that state's ordinal.
            errorStates[RecommendPageErrorState.Network.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorStates[RecommendPageErrorState.ResolveFailed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorStates[RecommendPageErrorState.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$reader$belrirel$beans$video$RecommendPageErrorState = errorStates;
        // DetailFailed=1 through Playback=6 in the order listed; for example, BatchEmpty maps to
        // 3.
        int[] errorTypes = new int[RecommendCardErrorType.values().length];
        try {
            errorTypes[RecommendCardErrorType.DetailFailed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[RecommendCardErrorType.BatchFailed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[RecommendCardErrorType.BatchEmpty.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[RecommendCardErrorType.NetworkPlayback.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[RecommendCardErrorType.DecodePlayback.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            errorTypes[RecommendCardErrorType.Playback.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$reader$belrirel$beans$video$RecommendCardErrorType = errorTypes;
    }
}
