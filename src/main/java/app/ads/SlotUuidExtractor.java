package app.ads;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class SlotUuidExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        return ((ApsAd) list.get(0)).getSlotUuid();
    }
}
