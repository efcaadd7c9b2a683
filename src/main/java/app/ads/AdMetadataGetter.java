package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class AdMetadataGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext thisArg) {
        return ((RewardedInterstitialAd) BridgeBase.argAt(args, 0, RewardedInterstitialAd.class)).getAdMetadata();
    }
}
