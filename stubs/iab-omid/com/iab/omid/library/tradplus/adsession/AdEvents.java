// Stand-in for the IAB Open Measurement SDK copy shaded into the TradPlus SDK (com.iab.omid.library.tradplus.adsession.AdEvents).
package com.iab.omid.library.tradplus.adsession;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

public class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents(adSession);
    }

    public void impressionOccurred() {
    }

    public void loaded() {
    }

    public void loaded(VastProperties vastProperties) {
    }
}
