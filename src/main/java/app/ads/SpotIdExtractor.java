package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;

import java.util.ArrayList;

public final class SpotIdExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((InneractiveAdRequest) list.get(0)).getSpotId();
    }
}
