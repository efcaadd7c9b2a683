// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdConfig): the SDK start-up settings.
package com.five_corp.ad;

public final class FiveAdConfig {
    public final String appId;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
