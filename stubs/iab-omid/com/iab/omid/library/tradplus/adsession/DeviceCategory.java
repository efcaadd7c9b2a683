// Stand-in for the IAB Open Measurement SDK copy shaded into the tradplus SDK (com.iab.omid.library.tradplus.adsession.DeviceCategory).
package com.iab.omid.library.tradplus.adsession;

public enum DeviceCategory {
    CTV,
    MOBILE,
    OTHER
}
