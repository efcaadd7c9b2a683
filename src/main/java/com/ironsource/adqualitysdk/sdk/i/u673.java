package com.ironsource.adqualitysdk.sdk.i;

/**
 * Thrown when encoded text is malformed.
 */
public class u673 extends IllegalArgumentException {
    public u673(String message) {
        super(message);
    }
}
