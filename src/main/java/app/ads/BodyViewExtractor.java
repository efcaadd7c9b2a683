package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class BodyViewExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arguments, CallContext cx) {
        UnifiedNativeAdView wrapper = (UnifiedNativeAdView)
                BridgeBase.getArg(arguments, 0, UnifiedNativeAdView.class);
        return wrapper.getBodyView();
    }
}
