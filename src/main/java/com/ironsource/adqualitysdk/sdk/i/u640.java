package com.ironsource.adqualitysdk.sdk.i;

/**
 * Token kinds of the script tokenizer.
 */
public enum u640 {
    ｋ,
    ﾒ,
    ﾇ,
    ﻛ,
    ﻐ,
    ﻏ,
    ﺙ,
    ﱡ
}
