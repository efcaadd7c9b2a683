package app.ads;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class AdSpaceIdGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AdPresenter) arrayList.get(0)).getAdSpaceId();
    }
}
