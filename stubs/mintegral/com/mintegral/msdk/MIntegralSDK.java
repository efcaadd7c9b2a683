// Stand-in for the legacy Mintegral SDK (com.mintegral.msdk.MIntegralSDK): the SDK instance; it is never initialized here.
package com.mintegral.msdk;

public interface MIntegralSDK {
}
