package app.ads;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedMetadataExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        return ((RewardedAd) BridgeBase.getArg(list, 0, RewardedAd.class)).getAdMetadata();
    }
}
