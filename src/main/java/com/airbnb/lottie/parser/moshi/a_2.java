package com.airbnb.lottie.parser.moshi;

/**
 * JSON string escapes for the ASCII range: e[c] is what character c is written as inside a quoted
 * string, or null when it is written as itself.
 */
public final class a_2 {
    public static final String[] e = new String[128];

    static {
        for (int i = 0; i <= 0x1f; i++) {
            e[i] = String.format("\\u%04x", i);
        }
        e['"'] = "\\\"";
        e['\\'] = "\\\\";
        e['\t'] = "\\t";
        e['\b'] = "\\b";
        e['\n'] = "\\n";
        e['\r'] = "\\r";
        e['\f'] = "\\f";
    }

    private a_2() {
    }
}
