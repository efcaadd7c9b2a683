// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid.mediation.MediationManager): the mediation core; it holds no placements here.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

public final class MediationManager {
    public static final Companion Companion = new Companion();
    private static final MediationManager instance = new MediationManager();

    private final PlacementsHandler placementsHandler = new PlacementsHandler();

    public PlacementsHandler getPlacementsHandler() {
        return placementsHandler;
    }

    public static final class Companion {
        private Companion() {
        }

        public MediationManager getInstance() {
            return instance;
        }
    }
}
