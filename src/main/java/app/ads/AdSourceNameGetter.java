package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

public final class AdSourceNameGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AdSourceResponseInfo) BridgeBase.getArg(arrayList, 0, AdSourceResponseInfo.class)).getName();
    }
}
