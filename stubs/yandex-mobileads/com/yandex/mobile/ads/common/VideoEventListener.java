// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.VideoEventListener): video events of an ad.
package com.yandex.mobile.ads.common;

public interface VideoEventListener {
    void onVideoComplete();
}
