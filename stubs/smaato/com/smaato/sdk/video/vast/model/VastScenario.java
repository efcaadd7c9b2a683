// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.VastScenario): a parsed VAST ad.
package com.smaato.sdk.video.vast.model;

public final class VastScenario {
    public final VastMediaFileScenario vastMediaFileScenario;
    public final VastCompanionScenario vastCompanionScenario;

    public VastScenario(VastMediaFileScenario vastMediaFileScenario, VastCompanionScenario vastCompanionScenario) {
        this.vastMediaFileScenario = vastMediaFileScenario;
        this.vastCompanionScenario = vastCompanionScenario;
    }
}
