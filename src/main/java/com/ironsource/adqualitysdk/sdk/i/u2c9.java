package com.ironsource.adqualitysdk.sdk.i;

/**
 * Tracking modes of an activity; names that match no mode give the default mode.
 */
public enum u2c9 {
    ｋ,
    ﾇ,
    ﻛ;

    public static u2c9 ﾒ(String name) {
        if (name != null) {
            for (u2c9 mode : values()) {
                if (mode.name().equalsIgnoreCase(name)) {
                    return mode;
                }
            }
        }
        return ﻛ;
    }
}
