package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

public final class AdSourceNameGetter implements ArgsFunction {
    @Override // app.ads.ArgsFunction
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AdSourceResponseInfo) BridgeBase.getArg(arrayList, 0, AdSourceResponseInfo.class)).getName();
    }
}
