package app.ads;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class BidInfoFunction implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext ctx) {
        return ((ApsAd) list.get(0)).getBidInfo();
    }
}
