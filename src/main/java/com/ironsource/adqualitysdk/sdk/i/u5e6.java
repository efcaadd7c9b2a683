package com.ironsource.adqualitysdk.sdk.i;

/**
 * Load states of a tracked task.
 */
public enum u5e6 {
    ﾇ,
    ｋ,
    ﾒ,
    ﻛ,
    ﻐ,
    ﻏ
}
