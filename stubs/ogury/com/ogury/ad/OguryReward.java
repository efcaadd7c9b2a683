// Stand-in for the Ogury SDK (com.ogury.ad.OguryReward): the reward a rewarded ad grants.
package com.ogury.ad;

public final class OguryReward {
}
