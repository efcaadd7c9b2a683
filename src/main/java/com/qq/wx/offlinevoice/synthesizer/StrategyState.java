package com.qq.wx.offlinevoice.synthesizer;

/**
 * The strategy starts as ONLINE_PREFERRED; the flow comes from the given config.
 */
public final class StrategyState {

    public com.qq.wx.offlinevoice.synthesizer.TtsStrategy strategy = TtsStrategy.ONLINE_PREFERRED;

    public final kotlinx.coroutines.flow.StateFlow strategyFlow;

    public StrategyState(com.qq.wx.offlinevoice.synthesizer.SynthesisConfig synthesisConfig) {
        this.strategyFlow = synthesisConfig.strategyFlow;
    }

}
