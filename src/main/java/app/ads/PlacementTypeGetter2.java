package app.ads;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class PlacementTypeGetter2 implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((ImpressionData) args.get(0)).getPlacementType();
    }
}
