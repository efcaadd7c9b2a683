package app.ads;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class PricePointGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((ApsAd) args.get(0)).getPricePoint();
    }
}
