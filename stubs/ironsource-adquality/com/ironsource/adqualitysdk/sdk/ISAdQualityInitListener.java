// Stand-in for the ironSource Ad Quality SDK init listener (com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener).
package com.ironsource.adqualitysdk.sdk;

public interface ISAdQualityInitListener {
    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
