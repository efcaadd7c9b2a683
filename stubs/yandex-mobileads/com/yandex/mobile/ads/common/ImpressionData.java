// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.ImpressionData): the data of one ad impression.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
