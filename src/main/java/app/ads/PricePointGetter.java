package app.ads;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class PricePointGetter implements ArgsFunction {
    @Override
    public final Object extract(ArrayList args, AdRequestContext context) {
        return ((ApsAd) args.get(0)).getPricePoint();
    }
}
