// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.VastScenarioResourceData): the resources of a VAST companion.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class VastScenarioResourceData {
    public final List<StaticResource> staticResources;

    public VastScenarioResourceData(List<StaticResource> staticResources) {
        this.staticResources = staticResources;
    }
}
