package app.ads;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;

import java.util.ArrayList;

public final class SetNativeAdListenerFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((LevelPlayNativeAd) arrayList.get(0)).setListener((LevelPlayNativeAdListener) arrayList.get(1));
        return null;
    }
}
