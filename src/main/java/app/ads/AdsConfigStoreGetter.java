package app.ads;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class AdsConfigStoreGetter implements ValueExtractor {
    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((FairBid.AdsConfig) args.get(0)).store;
    }
}
