package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.concurrent.ConcurrentHashMap;

public final class SdkSettings {
    public boolean testMode;
    public boolean initialized;
    public ReaderCallbackWrapper adContext;

    public String sessionId = "";
    public String userId = "";
    public String configValue = StringFog.decrypt("", "");
    public boolean enabled = true;
    public String label = "";
    public boolean flagged = false;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public boolean active = false;
    public String extra = "";
    public ISAdQualityDeviceIdType deviceIdType;

    public final synchronized String getConfigValue() {
        return this.configValue;
    }

    public final synchronized void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
