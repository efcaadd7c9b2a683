// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.VideoController): reports the video events of an ad; no ad video plays here.
package com.yandex.mobile.ads.common;

public final class VideoController {
    private VideoEventListener videoEventListener;

    public void setVideoEventListener(VideoEventListener listener) {
        this.videoEventListener = listener;
    }
}
