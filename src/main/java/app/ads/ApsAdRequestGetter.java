package app.ads;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdRequestGetter implements ValueExtractor {
    @Override
    public final Object extract(ArrayList receiverInput, CallContext callContext) {
        return ((ApsAd) receiverInput.get(0)).getApsAdRequest();
    }
}
