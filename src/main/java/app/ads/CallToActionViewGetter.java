package app.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class CallToActionViewGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((UnifiedNativeAdView) BridgeBase.getItemAs(arrayList, 0, UnifiedNativeAdView.class)).getCallToActionView();
    }
}
