// Stand-in for the BidMachine SDK (io.bidmachine.rewarded.RewardedAd): a rewarded ad; it never loads here.
package io.bidmachine.rewarded;

public class RewardedAd {
    private RewardedListener listener;

    public void setListener(RewardedListener listener) {
        this.listener = listener;
    }
}
