// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.rewardvideo.RewardVideoADListener): rewarded video events.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
