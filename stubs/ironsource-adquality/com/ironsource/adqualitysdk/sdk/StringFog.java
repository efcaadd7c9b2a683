// Stand-in for the ironSource Ad Quality SDK's string hiding (com.ironsource.adqualitysdk.sdk.StringFog): decodes nothing, returns its input.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data;
    }
}
