// Stand-in for the IAB Open Measurement SDK copy shaded into the unity3d SDK (com.iab.omid.library.unity3d.adsession.OutputDeviceStatus).
package com.iab.omid.library.unity3d.adsession;

public enum OutputDeviceStatus {
    UNKNOWN,
    NOT_DETECTED
}
