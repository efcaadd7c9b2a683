// Stand-in for TradPlus SDK com.tradplus.ads.base.network.response.ConfigResponse (ad unit config response; only the smart-strategy ad unit entry the app touches).
package com.tradplus.ads.base.network.response;

public class ConfigResponse {

    public static class IntelligentStrategyAdUnit {
        public String adUnitUid;
    }
}
