package app.ads;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class AdAdapterPlacementType implements ValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AdAdapter) args.get(0)).getPlacementType();
    }
}
