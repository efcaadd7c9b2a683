// Stand-in for the Vungle (Liftoff) SDK's metrics protocol (com.vungle.ads.internal.protos.Sdk): only the error-reason type the code names.
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
