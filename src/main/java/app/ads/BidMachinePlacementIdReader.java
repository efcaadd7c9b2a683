package app.ads;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class BidMachinePlacementIdReader implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        return ((AdRequestParameters) arrayList.get(0)).getPlacementId();
    }
}
