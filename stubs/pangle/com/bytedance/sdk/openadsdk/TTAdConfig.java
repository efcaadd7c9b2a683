// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk.TTAdConfig): the SDK start-up configuration.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private final String appId;
    private final String data;

    public TTAdConfig(String appId, String data) {
        this.appId = appId;
        this.data = data;
    }

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }
}
