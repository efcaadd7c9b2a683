// Stand-in for the Five ad SDK (com.five_corp.ad.FiveAdVideoRewardEventListener): rewarded video events.
package com.five_corp.ad;

public interface FiveAdVideoRewardEventListener {
}
