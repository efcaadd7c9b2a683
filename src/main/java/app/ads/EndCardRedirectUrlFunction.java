package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.response.AdParams;

public final class EndCardRedirectUrlFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AdParams) arrayList.get(0)).getEndCardRedirectUrl();
    }
}
