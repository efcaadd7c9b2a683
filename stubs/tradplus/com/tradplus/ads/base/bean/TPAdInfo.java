// Stand-in for the TradPlus SDK ad info (com.tradplus.ads.base.bean.TPAdInfo).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceId;
    public String adSourceName;
    public String ecpm;

    public TPAdInfo() {
    }

    public TPAdInfo(String tpAdUnitId) {
        this.tpAdUnitId = tpAdUnitId;
    }
}
