package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class FullscreenAdChecker implements ValueExtractor {

    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        InneractiveAdSpot self = (InneractiveAdSpot) args.get(0);
                        return self.getAdContent().isFullscreenAd();
    }
}
