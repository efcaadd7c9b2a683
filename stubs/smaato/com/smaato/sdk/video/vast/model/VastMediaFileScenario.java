// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.VastMediaFileScenario): the chosen media file of a VAST ad.
package com.smaato.sdk.video.vast.model;

public final class VastMediaFileScenario {
    public final VideoClicks videoClicks;
    public final VastScenarioCreativeData vastScenarioCreativeData;

    public VastMediaFileScenario(VideoClicks videoClicks, VastScenarioCreativeData vastScenarioCreativeData) {
        this.videoClicks = videoClicks;
        this.vastScenarioCreativeData = vastScenarioCreativeData;
    }
}
