package app.ads;

import java.util.ArrayList;

public final class AdvertiserViewGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList path, CallContext ctx) {
        return ((com.google.android.gms.ads.formats.UnifiedNativeAdView) BridgeBase.argAt(path, 0, com.google.android.gms.ads.formats.UnifiedNativeAdView.class)).getAdvertiserView();
    }
}
