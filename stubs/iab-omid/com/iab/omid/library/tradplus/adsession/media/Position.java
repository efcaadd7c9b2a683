// Stand-in for the IAB Open Measurement SDK copy shaded into the TradPlus SDK (com.iab.omid.library.tradplus.adsession.media.Position).
package com.iab.omid.library.tradplus.adsession.media;

public enum Position {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE
}
