// Stand-in for Meta Audience Network (com.facebook.ads.RewardedVideoAd): a rewarded video; it never loads here.
package com.facebook.ads;

public interface RewardedVideoAd extends Ad {
}
