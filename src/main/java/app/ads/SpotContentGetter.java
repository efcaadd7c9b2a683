package app.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class SpotContentGetter implements ValueExtractor {

    @Override
    public final Object extract(
            ArrayList args,
            CallContext ctx) {
        return ((InneractiveAdSpot) args.get(0)).getAdContent();
    }
}
