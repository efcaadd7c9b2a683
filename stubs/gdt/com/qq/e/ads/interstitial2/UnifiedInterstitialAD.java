// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.interstitial2.UnifiedInterstitialAD): an interstitial; it never loads here.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final Map<String, Object> ext = new HashMap<>();

    public Map<String, Object> getExt() {
        return ext;
    }
}
