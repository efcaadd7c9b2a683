// Stand-in for the TradPlus ADX VAST model (com.tp.vast.VastVideoConfig): a parsed VAST video ad; with no ads served it stays empty.
package com.tp.vast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class VastVideoConfig implements Serializable {
    private final ArrayList<VastCompanionAdConfig> vastCompanionAdConfigs = new ArrayList<>();
    private final ArrayList<VastAbsoluteProgressTracker> absoluteTrackers = new ArrayList<>();
    private final ArrayList<VastFractionalProgressTracker> fractionalTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> impressionTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> completeTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> pauseTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> resumeTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> skipTrackers = new ArrayList<>();
    private final Set<String> viewabilityVendors = new HashSet<>();
    private String networkMediaFileUrl;
    private String diskMediaFileUrl;

    public ArrayList<VastCompanionAdConfig> getVastCompanionAdConfigs() {
        return vastCompanionAdConfigs;
    }

    public ArrayList<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public ArrayList<VastFractionalProgressTracker> getFractionalTrackers() {
        return fractionalTrackers;
    }

    public ArrayList<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public ArrayList<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public ArrayList<VastTracker> getPauseTrackers() {
        return pauseTrackers;
    }

    public ArrayList<VastTracker> getResumeTrackers() {
        return resumeTrackers;
    }

    public ArrayList<VastTracker> getSkipTrackers() {
        return skipTrackers;
    }

    public Set<String> getViewabilityVendors() {
        return viewabilityVendors;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }

    public String getDiskMediaFileUrl() {
        return diskMediaFileUrl;
    }
}
