package com.ironsource.adqualitysdk.sdk.i;

/**
 * How a filter matches its value.
 */
public enum u14ba {
    ﾒ,
    ｋ,
    ﾇ,
    ﻛ
}
