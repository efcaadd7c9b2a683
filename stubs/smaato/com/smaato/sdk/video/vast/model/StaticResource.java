// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.StaticResource): a VAST static resource.
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public final String uri;

    public StaticResource(String uri) {
        this.uri = uri;
    }
}
