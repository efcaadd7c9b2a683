// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.AdInfo): which ad unit a loaded ad came from.
package com.yandex.mobile.ads.common;

public final class AdInfo {
    private final String adUnitId;

    public AdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
