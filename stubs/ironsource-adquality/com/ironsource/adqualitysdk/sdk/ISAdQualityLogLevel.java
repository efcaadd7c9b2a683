// Stand-in for the ironSource Ad Quality SDK log levels (com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE;

    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level.ordinal() <= ordinal();
    }
}
