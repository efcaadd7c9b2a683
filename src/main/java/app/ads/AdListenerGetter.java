package app.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdListenerGetter implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((PublisherAdView) BridgeBase.arg(arrayList, 0, PublisherAdView.class)).getAdListener();
    }
}
