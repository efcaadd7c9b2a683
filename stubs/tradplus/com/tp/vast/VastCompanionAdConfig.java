// Stand-in for the TradPlus ADX VAST model (com.tp.vast.VastCompanionAdConfig): a companion ad's trackers.
package com.tp.vast;

import java.util.ArrayList;

public class VastCompanionAdConfig {
    private final ArrayList<VastTracker> creativeViewTrackers = new ArrayList<>();
    private final ArrayList<VastTracker> clickTrackers = new ArrayList<>();

    public ArrayList<VastTracker> getCreativeViewTrackers() {
        return creativeViewTrackers;
    }

    public ArrayList<VastTracker> getClickTrackers() {
        return clickTrackers;
    }
}
