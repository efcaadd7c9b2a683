// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.AdRequest): an ad request.
package com.yandex.mobile.ads.common;

public final class AdRequest {
}
