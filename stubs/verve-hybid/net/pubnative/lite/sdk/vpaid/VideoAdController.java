// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.VideoAdController): plays a video ad.
package net.pubnative.lite.sdk.vpaid;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public class VideoAdController {
    private AdParams adParams;

    public AdParams getAdParams() {
        return adParams;
    }
}
