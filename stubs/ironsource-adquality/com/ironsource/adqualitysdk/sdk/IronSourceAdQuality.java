// Stand-in for the ironSource Ad Quality SDK entry class (com.ironsource.adqualitysdk.sdk.IronSourceAdQuality).
package com.ironsource.adqualitysdk.sdk;

public final class IronSourceAdQuality {
    private IronSourceAdQuality() {
    }

    public static String getSDKVersion() {
        return "0.0.0";
    }
}
