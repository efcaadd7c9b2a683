// Stand-in for the Mintegral SDK (com.mbridge.msdk.MBridgeSDK): the SDK instance; it is never initialized here.
package com.mbridge.msdk;

public interface MBridgeSDK {
}
