// Stand-in for the BidMachine SDK (io.bidmachine.rewarded.RewardedListener): rewarded ad events.
package io.bidmachine.rewarded;

public interface RewardedListener {
}
