package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class VideoRewardReader implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return Boolean.valueOf(((VideoAd) arrayList.get(0)).isRewarded());
    }
}
