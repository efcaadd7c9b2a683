package com.ironsource.adqualitysdk.sdk.i;

/**
 * Consent states of the user.
 */
public enum u134 {
    ﾇ,
    ｋ,
    ﻛ,
    ﻐ,
    ﻏ,
    ﺙ,
    ﱡ,
    ﱟ,
    ﮐ;

    /** The code the state is reported by. */
    public final String ﾒ = name();
}
