package app.ads;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class VungleAdMarketIdGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((Advertisement) arrayList.get(0)).getAdMarketId();
    }
}
