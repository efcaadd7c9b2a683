// Stand-in for the Smaato SDK (com.smaato.sdk.core.mvvm.model.AdResponse): a parsed ad response.
package com.smaato.sdk.core.mvvm.model;

import java.util.Collections;
import java.util.List;

public class AdResponse {
    private String clickUrl;
    private String imageUrl;
    private String richMediaContent;
    private final List<String> clickTrackingUrls = Collections.emptyList();
    private final List<String> impressionTrackingUrls = Collections.emptyList();

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRichMediaContent() {
        return richMediaContent;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }
}
