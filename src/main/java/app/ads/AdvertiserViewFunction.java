package app.ads;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class AdvertiserViewFunction
implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((NativeContentAdView)BridgeBase.getArg(arrayList, 0, NativeContentAdView.class)).getAdvertiserView();
    }
}
