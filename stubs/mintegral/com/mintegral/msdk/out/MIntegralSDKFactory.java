// Stand-in for the legacy Mintegral SDK (com.mintegral.msdk.out.MIntegralSDKFactory): hands out the one SDK instance.
package com.mintegral.msdk.out;

import com.mintegral.msdk.MIntegralSDK;

public final class MIntegralSDKFactory {
    private static final MIntegralSDK sdk = new MIntegralSDK() {
    };

    private MIntegralSDKFactory() {
    }

    public static MIntegralSDK getMIntegralSDK() {
        return sdk;
    }
}
