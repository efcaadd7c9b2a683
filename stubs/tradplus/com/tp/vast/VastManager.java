// Stand-in for the TradPlus ADX VAST model (com.tp.vast.VastManager).
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return config == null ? null : config.getNetworkMediaFileUrl();
    }
}
