// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.rewardvideo.RewardVideoAD): a rewarded video; it never loads here.
package com.qq.e.ads.rewardvideo;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends LiteAbstractAD {
    private final Map<String, String> exts = new HashMap<>();

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter implements ADListener {
        private final RewardVideoADListener listener;

        public ADListenerAdapter(RewardVideoADListener listener) {
            this.listener = listener;
        }

        @Override
        public void onADEvent(ADEvent event) {
        }
    }
}
