package app.ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;

public final class IncentivizedAdCheck implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        AppLovinAd appLovinAd = (AppLovinAd) arrayList.get(0);
        return Boolean.valueOf(appLovinAd != null && appLovinAd.getType().equals(AppLovinAdType.INCENTIVIZED));
    }
}
