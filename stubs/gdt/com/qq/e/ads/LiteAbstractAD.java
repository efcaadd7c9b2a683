// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.LiteAbstractAD): the base of the SDK's ad objects.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
