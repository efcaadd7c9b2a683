package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class ResponseInfoGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        RewardedInterstitialAd ad = (RewardedInterstitialAd) BridgeBase.getArg(args, 0, RewardedInterstitialAd.class);
        return ad.getResponseInfo();
    }
}
