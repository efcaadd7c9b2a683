// Stand-in for the WeChat offline-voice SynthesisConfig: the synthesis strategy as a flow.
package com.qq.wx.offlinevoice.synthesizer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class SynthesisConfig {

    public final MutableStateFlow<TtsStrategy> strategyFlow = StateFlowKt.MutableStateFlow(TtsStrategy.ONLINE_PREFERRED);
}
