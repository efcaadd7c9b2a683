package app.ads;

import com.fyber.fairbid.sdk.placements.Placement;

import java.util.ArrayList;

public final class AdTypeExtractor implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        Placement impressionData = (Placement) args.get(0);
        return impressionData.getAdType();
    }
}
