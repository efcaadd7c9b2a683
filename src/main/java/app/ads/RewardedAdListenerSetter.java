package app.ads;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

public final class RewardedAdListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ((RewardedAd) args.get(0)).setAdEventListener((RewardedAdEventListener) args.get(1));
        return null;
    }
}
