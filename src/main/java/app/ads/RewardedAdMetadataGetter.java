package app.ads;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedAdMetadataGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext param) {
        RewardedVideoAd view = (RewardedVideoAd) BridgeBase.getItem(args, 0, RewardedVideoAd.class);
        return view.getAdMetadata();
    }
}
