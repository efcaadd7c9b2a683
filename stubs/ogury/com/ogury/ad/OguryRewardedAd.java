// Stand-in for the Ogury SDK (com.ogury.ad.OguryRewardedAd): a rewarded ad; it never loads here.
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) {
        this.listener = listener;
    }
}
