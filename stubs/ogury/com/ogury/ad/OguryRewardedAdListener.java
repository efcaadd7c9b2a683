// Stand-in for the Ogury SDK (com.ogury.ad.OguryRewardedAdListener): rewarded ad events.
package com.ogury.ad;

public interface OguryRewardedAdListener {
}
