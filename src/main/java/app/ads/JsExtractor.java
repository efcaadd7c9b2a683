package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class JsExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AdData) arrayList.get(0)).getJS();
    }
}
