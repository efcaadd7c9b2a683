// Stand-in for the IAB Open Measurement SDK copy shaded into the mmadbridge SDK (com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus).
package com.iab.omid.library.mmadbridge.adsession;

public enum OutputDeviceStatus {
    UNKNOWN,
    NOT_DETECTED
}
