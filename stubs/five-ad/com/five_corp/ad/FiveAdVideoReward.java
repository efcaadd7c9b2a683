// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdVideoReward): a rewarded video; it never loads here.
package com.five_corp.ad;

public abstract class FiveAdVideoReward implements FiveAdInterface {
}
