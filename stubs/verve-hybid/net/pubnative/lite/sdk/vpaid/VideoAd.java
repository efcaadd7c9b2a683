// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.VideoAd): a video ad; it never loads here.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    private final boolean rewarded;
    private VideoAdListener adListener;

    public VideoAd(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isRewarded() {
        return rewarded;
    }

    public void setAdListener(VideoAdListener listener) {
        this.adListener = listener;
    }
}
