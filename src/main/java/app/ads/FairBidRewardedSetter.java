package app.ads;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class FairBidRewardedSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        Rewarded.setRewardedListener((RewardedListener) methodArguments.get(0));
        return null;
    }
}
