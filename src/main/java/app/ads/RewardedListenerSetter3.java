package app.ads;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class RewardedListenerSetter3 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        ((OguryRewardedAd) args.get(0)).setListener((OguryRewardedAdListener) args.get(1));
        return null;
    }
}
