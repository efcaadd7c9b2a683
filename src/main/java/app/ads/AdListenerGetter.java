package app.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdListenerGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((PublisherAdView) BridgeBase.arg(arrayList, 0, PublisherAdView.class)).getAdListener();
    }
}
