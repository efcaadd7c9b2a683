// Stand-in for the Verve HyBid SDK (net.pubnative.lite.sdk.vpaid.VideoAdListener): video ad events.
package net.pubnative.lite.sdk.vpaid;

public interface VideoAdListener {
    void onAdLoadSuccess();

    void onAdLoadFail(Throwable error);

    void onAdStarted();

    void onAdClicked();

    void onAdDidReachEnd();

    void onAdDismissed();
}
