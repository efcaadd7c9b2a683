package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class MediaViewGetter implements ValueExtractor {

    public MediaViewGetter() {
    }

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return ((UnifiedNativeAdView) BridgeBase.getArg(list, 0, UnifiedNativeAdView.class)).getMediaView();
    }
}
