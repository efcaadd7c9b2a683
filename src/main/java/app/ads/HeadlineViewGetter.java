package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class HeadlineViewGetter implements ValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        return ((UnifiedNativeAdView) BridgeBase.getArg(args, 0,UnifiedNativeAdView.class)).getHeadlineView();
    }
}
