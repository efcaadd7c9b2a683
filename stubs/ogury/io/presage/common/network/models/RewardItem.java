// Stand-in for the legacy Ogury Presage SDK (io.presage.common.network.models.RewardItem): the reward of an opt-in video.
package io.presage.common.network.models;

public final class RewardItem {
}
