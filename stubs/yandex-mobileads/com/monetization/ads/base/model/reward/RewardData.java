// Stand-in for the Yandex Mobile Ads SDK (com.monetization.ads.base.model.reward.RewardData): the reward settings of an ad response.
package com.monetization.ads.base.model.reward;

public final class RewardData {
}
