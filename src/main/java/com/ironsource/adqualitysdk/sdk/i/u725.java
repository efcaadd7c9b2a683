package com.ironsource.adqualitysdk.sdk.i;

/**
 * Thrown when stored text cannot be decrypted.
 */
public class u725 extends Exception {
    public u725(String message) {
        super(message);
    }
}
