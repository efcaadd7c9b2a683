// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.video.playback.model.MediaFile): a media file of an instream video ad.
package com.yandex.mobile.ads.video.playback.model;

public interface MediaFile {
    String getUrl();
}
