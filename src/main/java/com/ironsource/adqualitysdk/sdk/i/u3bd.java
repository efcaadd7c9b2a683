package com.ironsource.adqualitysdk.sdk.i;

/**
 * Request statuses reported by an ad network.
 */
public enum u3bd {
    ﾇ,
    ｋ,
    ﻛ,
    ﻐ,
    ﻏ,
    ﺙ,
    ﱡ,
    ﱟ;

    /** The code the status is reported by. */
    public final String ﾒ = name();
}
