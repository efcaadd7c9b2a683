// Stand-in for the IAB Open Measurement SDK copy shaded into the TradPlus SDK (com.iab.omid.library.tradplus.adsession.CreativeType).
package com.iab.omid.library.tradplus.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
