package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class CallToActionViewExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        NativeContentAdView ad = (NativeContentAdView) BridgeBase.getArgument(args, 0, NativeContentAdView.class);
        return ad.getCallToActionView();
    }
}
