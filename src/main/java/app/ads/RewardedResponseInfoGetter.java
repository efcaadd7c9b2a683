package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedResponseInfoGetter implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((RewardedAd) BridgeBase.getArg(arrayList, 0, RewardedAd.class)).getResponseInfo();
    }
}
