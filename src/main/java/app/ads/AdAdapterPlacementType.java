package app.ads;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class AdAdapterPlacementType implements ArgsFunction {
    @Override
    public final Object extract(ArrayList args, AdRequestContext context) {
        return ((AdAdapter) args.get(0)).getPlacementType();
    }
}
