// Stand-in for the TradPlus SDK (com.tradplus.ads.base.common.TPDataManager): keeps the network type the SDK was told about.
package com.tradplus.ads.base.common;

public class TPDataManager {
    public int networkType = -1;

    public static void a(TPDataManager manager, int networkType) {
        manager.networkType = networkType;
    }
}
