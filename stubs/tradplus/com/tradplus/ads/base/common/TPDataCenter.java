// Stand-in for the TradPlus SDK (com.tradplus.ads.base.common.TPDataCenter): the SDK's data hub; only its network-type listener type is used.
package com.tradplus.ads.base.common;

public class TPDataCenter {
    public interface OnTPNetworkTypeListener {
        void onResult(int networkType);
    }
}
