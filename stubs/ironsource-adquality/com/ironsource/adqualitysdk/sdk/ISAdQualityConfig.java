// Stand-in for the ironSource Ad Quality SDK init configuration (com.ironsource.adqualitysdk.sdk.ISAdQualityConfig).
package com.ironsource.adqualitysdk.sdk;

import java.util.Map;

public class ISAdQualityConfig {
    private String userId;
    private boolean userIdSet;
    private boolean testMode;
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private String initializationSource;
    private boolean coppa;
    private ISAdQualityDeviceIdType deviceIdType = ISAdQualityDeviceIdType.NONE;
    private Map<String, String> metaData;

    public String getUserId() {
        return userId;
    }

    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }
}
