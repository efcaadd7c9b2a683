package app.ads;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class NativeAdListenerSetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((AppLovinNativeAdImpl) arrayList.get(0)).setEventListener((AppLovinNativeAdEventListener) arrayList.get(1));
        return null;
    }
}
