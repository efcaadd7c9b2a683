// Stand-in for the ironSource Ad Quality SDK device id types (com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
    NONE,
    GAID
}
