package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedResponseInfoGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((RewardedAd) BridgeBase.getArg(arrayList, 0, RewardedAd.class)).getResponseInfo();
    }
}
