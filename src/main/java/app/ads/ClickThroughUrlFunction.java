package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class ClickThroughUrlFunction implements ValueExtractor {

    @Override // app.ads.ValueExtractor
    public final Object extract(ArrayList args, CallContext context) {
        return ((InneractiveAdSpot) args.get(0)).getAdContent().getClickThroughUrl();
    }
}
