package app.ads;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class BidIdExtractor implements ArgsFunction {

    @Override
    public final Object extract(ArrayList list, AdRequestContext requestContext) {
        return ((DTBAdResponse) list.get(0)).getBidId();
    }
}
