// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.VastBeacon): a VAST tracking beacon.
package com.smaato.sdk.video.vast.model;

public final class VastBeacon {
    public final String uri;

    public VastBeacon(String uri) {
        this.uri = uri;
    }
}
