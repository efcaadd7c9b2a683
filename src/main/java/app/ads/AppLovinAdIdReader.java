package app.ads;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class AppLovinAdIdReader implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AppLovinAd) arrayList.get(0)).getAdIdNumber();
    }
}
