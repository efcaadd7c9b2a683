// Stand-in for the WeChat offline-voice PreloadJob: the sentences of one preload still waiting to
// be synthesized.
package com.qq.wx.offlinevoice.synthesizer.preload;

import com.qq.wx.offlinevoice.synthesizer.SpeechSegment;

import java.util.LinkedHashSet;
import java.util.Set;

public class PreloadJob {

    public final Set<SpeechSegment> pendingSegments = new LinkedHashSet<>();

    public final boolean useNormalizer;

    public PreloadJob(boolean useNormalizer) {
        this.useNormalizer = useNormalizer;
    }
}
