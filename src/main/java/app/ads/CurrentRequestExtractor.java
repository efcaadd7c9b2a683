package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class CurrentRequestExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot) args.get(0);
        return inneractiveAdSpot.getCurrentProcessedRequest();
    }
}
