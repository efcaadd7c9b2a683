package com.ironsource.adqualitysdk.sdk.i;

/**
 * Outcomes of a tracked task.
 */
public enum u628 {
    ﾒ,
    ﻛ,
    ｋ,
    ﾇ,
    ﻐ,
    ﻏ
}
