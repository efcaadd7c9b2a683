// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.video.playback.model.VideoAd): an instream video ad; none is ever received here.
package com.yandex.mobile.ads.video.playback.model;

public interface VideoAd {
    String getInfo();

    MediaFile getMediaFile();
}
