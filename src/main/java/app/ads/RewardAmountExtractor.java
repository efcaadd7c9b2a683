package app.ads;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardAmountExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        RewardItem rewardItem = (RewardItem) BridgeBase.getArgument(args, 0, RewardItem.class);
        return rewardItem.getAmount();
    }
}
