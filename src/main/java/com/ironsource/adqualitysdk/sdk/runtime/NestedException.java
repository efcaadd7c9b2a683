package com.ironsource.adqualitysdk.sdk.runtime;

/**
 * A script parse failure; position is the token index where it happened.
 */
public class NestedException extends RuntimeException {
    public final int position;

    public NestedException(int position, String message, Throwable cause) {
        super(message, cause);
        this.position = position;
    }
}
