// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.BannerAdListener): banner ad events.
package com.mbridge.msdk.out;

public interface BannerAdListener {
    void onLoadFailed(MBridgeIds ids, String message);

    void onLoadSuccessed(MBridgeIds ids);
}
