// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data.WebTrafficObject): the pages of a web-traffic offer.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public final List<String> urls;

    public WebTrafficObject(List<String> urls) {
        this.urls = urls;
    }
}
