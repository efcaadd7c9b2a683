// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener): playback events of an instream video ad.
package com.yandex.mobile.ads.video.playback;

public interface VideoAdPlaybackListener {
}
