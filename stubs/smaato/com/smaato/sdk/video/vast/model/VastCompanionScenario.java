// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.VastCompanionScenario): the companion (end card) of a VAST ad.
package com.smaato.sdk.video.vast.model;

public final class VastCompanionScenario {
    public final VastScenarioResourceData resourceData;
    public final String companionClickThrough;

    public VastCompanionScenario(VastScenarioResourceData resourceData, String companionClickThrough) {
        this.resourceData = resourceData;
        this.companionClickThrough = companionClickThrough;
    }
}
