package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BidIdExtractor implements ValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext requestContext) {
        return ((DTBAdResponse) list.get(0)).getBidId();
    }
}
