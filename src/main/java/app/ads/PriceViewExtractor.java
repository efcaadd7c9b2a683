package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class PriceViewExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        UnifiedNativeAdView ad = (UnifiedNativeAdView) BridgeBase.getArgument(args, 0, UnifiedNativeAdView.class);
        return ad.getPriceView();
    }
}
