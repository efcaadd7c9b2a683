package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class ResponseInfoGetter implements ArgsFunction {
    @Override
    public final Object extract(ArrayList args, AdRequestContext context) {
        RewardedInterstitialAd ad = (RewardedInterstitialAd) BridgeBase.getArg(args, 0, RewardedInterstitialAd.class);
        return ad.getResponseInfo();
    }
}
