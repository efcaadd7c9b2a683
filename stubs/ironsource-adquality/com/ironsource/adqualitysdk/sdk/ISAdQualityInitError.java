// Stand-in for the ironSource Ad Quality SDK init error codes (com.ironsource.adqualitysdk.sdk.ISAdQualityInitError).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
    CONFIG_LOAD_TIMEOUT,
    CONNECTOR_LOAD_TIMEOUT,
    EXCEPTION_ON_INIT,
    NO_NETWORK_CONNECTION
}
