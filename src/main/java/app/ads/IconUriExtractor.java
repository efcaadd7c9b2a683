package app.ads;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class IconUriExtractor implements ValueExtractor {
    @Override public final Object extract(ArrayList args, CallContext ctx) { return ((AppLovinNativeAdImpl) args.get(0)).getIconUri(); }
}
