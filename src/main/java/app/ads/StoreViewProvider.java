package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class StoreViewProvider implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((UnifiedNativeAdView)BridgeBase.getArgument(args, 0, UnifiedNativeAdView.class)).getStoreView();
    }
}
