// Stand-in for the Moloco SDK (com.moloco.sdk.publisher.Moloco): the SDK entry point; it is never initialized here.
package com.moloco.sdk.publisher;

public final class Moloco {
    public static final Moloco INSTANCE = new Moloco();

    private Moloco() {
    }
}
