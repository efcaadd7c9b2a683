package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardItemExtractor implements ValueExtractor {
    @Override public final Object extract(ArrayList args, CallContext ctx) {
        return ((RewardedInterstitialAd) BridgeBase.get(args, 0, RewardedInterstitialAd.class)).getRewardItem();
    }
}
