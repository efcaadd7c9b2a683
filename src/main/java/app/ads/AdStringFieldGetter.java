package app.ads;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class AdStringFieldGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AdData) arrayList.get(0)).getStringField((String) arrayList.get(1));
    }
}
