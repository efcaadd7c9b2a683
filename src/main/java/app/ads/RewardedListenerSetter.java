package app.ads;

import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList methodArguments, CallContext context) {
        ((RewardedAd) methodArguments.get(0)).setListener((RewardedListener) methodArguments.get(1));
        return null;
    }
}
