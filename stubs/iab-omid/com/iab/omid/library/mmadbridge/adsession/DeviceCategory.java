// Stand-in for the IAB Open Measurement SDK copy shaded into the mmadbridge SDK (com.iab.omid.library.mmadbridge.adsession.DeviceCategory).
package com.iab.omid.library.mmadbridge.adsession;

public enum DeviceCategory {
    CTV,
    MOBILE,
    OTHER
}
