// Stand-in for the Vungle (Liftoff) SDK (com.vungle.ads.internal.model.Placement): one configured placement.
package com.vungle.ads.internal.model;

public final class Placement {
    private final String referenceId;
    private final boolean rewardedVideo;

    public Placement(String referenceId, boolean rewardedVideo) {
        this.referenceId = referenceId;
        this.rewardedVideo = rewardedVideo;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }
}
