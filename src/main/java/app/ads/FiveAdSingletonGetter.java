package app.ads;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class FiveAdSingletonGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return FiveAd.getSingleton();
    }
}
