package app.ads;

import com.applovin.mediation.MaxAd;

import java.util.ArrayList;

public final class CreativeIdGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((MaxAd) arrayList.get(0)).getCreativeId();
    }
}
