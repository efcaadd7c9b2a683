// Stand-in for the WeChat offline-voice OnlineVoiceSource. No online synthesis service exists
// here, so no PCM is ever fetched.
package com.qq.wx.offlinevoice.synthesizer.online;

import com.qq.wx.offlinevoice.synthesizer.PcmBlock;
import com.qq.wx.offlinevoice.synthesizer.Speaker;

public class OnlineVoiceSource {

    public static PcmBlock fetchTtsPcm(OnlineEngine engine, Speaker speaker, String text) {
        return null;
    }
}
