// Stand-in for the TradPlus SDK custom segment map (com.tradplus.ads.base.util.SegmentUtils).
package com.tradplus.ads.base.util;

import java.util.HashMap;
import java.util.Map;

public class SegmentUtils {
    public static Map<String, String> customMap = new HashMap<>();

    public static void initCustomMap(Map<String, String> map) {
        customMap = map == null ? new HashMap<String, String>() : map;
    }
}
