// Stand-in for the IAB Open Measurement SDK copy shaded into the tradplus SDK (com.iab.omid.library.tradplus.adsession.OutputDeviceStatus).
package com.iab.omid.library.tradplus.adsession;

public enum OutputDeviceStatus {
    UNKNOWN,
    NOT_DETECTED
}
