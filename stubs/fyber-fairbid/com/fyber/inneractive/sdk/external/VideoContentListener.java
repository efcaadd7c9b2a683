// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.external.VideoContentListener): video playback events of an ad.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
    void onProgress(int totalDurationInMsec, int positionInMsec);

    void onCompleted();

    void onPlayerError();
}
