// Stand-in for the SensorsData analytics SDK configuration (com.sensorsdata.analytics.android.sdk.SAConfigOptions).
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int autoTrackEventType;
    boolean logEnabled;
    boolean encryptEnabled;
    boolean trackPageLeave;
    boolean trackFragmentPageLeave;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableEncrypt(boolean enable) {
        this.encryptEnabled = enable;
        return this;
    }

    public SAConfigOptions enableTrackPageLeave(boolean enable, boolean enableFragment) {
        this.trackPageLeave = enable;
        this.trackFragmentPageLeave = enableFragment;
        return this;
    }
}
