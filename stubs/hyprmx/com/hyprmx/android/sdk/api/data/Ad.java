// Stand-in for the HyprMX SDK (com.hyprmx.android.sdk.api.data.Ad): an offer the SDK received; none is ever received here.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public final String type;

    public Ad(String type) {
        this.type = type;
    }
}
