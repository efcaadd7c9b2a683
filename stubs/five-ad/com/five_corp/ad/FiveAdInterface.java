// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdInterface): what every Five ad offers.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    String getAdParameter();

    CreativeType getCreativeType();
    FiveAdState getState();

    void setListener(FiveAdListener listener);

    void setLoadListener(FiveAdLoadListener listener);

    void setViewEventListener(FiveAdViewEventListener listener);
}
