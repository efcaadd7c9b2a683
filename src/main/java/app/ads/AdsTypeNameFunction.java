package app.ads;

import io.bidmachine.AdRequestParameters;

import java.util.ArrayList;

public final class AdsTypeNameFunction implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((AdRequestParameters) args.get(0)).getAdsType().getName();
    }
}
