// Stand-in for the IAB Open Measurement SDK copy shaded into the TradPlus SDK (com.iab.omid.library.tradplus.adsession.media.MediaEvents).
package com.iab.omid.library.tradplus.adsession.media;

import com.iab.omid.library.tradplus.adsession.AdSession;

public final class MediaEvents {
    private final AdSession adSession;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents(adSession);
    }
}
