package app.ads;

import java.util.ArrayList;

public final class PlacementTypeGetter implements ValueExtractor {

    @Override
    public final Object extract(ArrayList path, CallContext ctx) {
        return ((com.fyber.fairbid.internal.Constants.AdType) path.get(0)).getPlacementType();
    }
}
