// Stand-in for the Smaato SDK (com.smaato.sdk.video.vast.model.VastScenarioCreativeData): the ids of a VAST creative.
package com.smaato.sdk.video.vast.model;

public final class VastScenarioCreativeData {
    public final String id;
    public final String adId;

    public VastScenarioCreativeData(String id, String adId) {
        this.id = id;
        this.adId = adId;
    }
}
